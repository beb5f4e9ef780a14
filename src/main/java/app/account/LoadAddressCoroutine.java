/*
 * A coroutine body that loads addresses through the view model's register repository and reports
 * the outcome on the view model's errorMessage live data. It posts a loading resource first, then
 * runs the call synchronously. A successful response posts a success resource carrying the body,
 * and an unsuccessful one posts bad request. Any thrown error is caught and also reported as bad
 * request, so the coroutine itself returns normally.
 */
package app.account;

import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressViewModel;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;
import kotlin.Unit;
import retrofit2.Response;
import app.network2.ApiResource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadAddressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final AddNewAddressViewModel viewModel;

    public LoadAddressCoroutine(AddNewAddressViewModel addressViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = addressViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        LoadAddressCoroutine coroutine = new LoadAddressCoroutine(
                this.viewModel, continuation);
        // The scope passed to create is stored on the new instance, where invokeSuspend reads it
        // back.
        coroutine.scope = obj;
        return coroutine;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAddressCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        AddNewAddressViewModel addressViewModel = this.viewModel;
        try {
            Result.Companion resultMarker = Result.Companion;
            androidx.lifecycle.MutableLiveData a = addressViewModel
                    .errorMessage;
            ApiResource.Companion companion = ApiResource.Companion;
            companion.getClass();
            // postValue may be called from any thread, so observers get the loading state
            // whichever dispatcher runs this body.
            a.postValue(ApiResource.loading());
            Response response = addressViewModel.registerRepository
                    .loadAddressCall()
                    .execute();
            boolean successful = response.isSuccessful();
            androidx.lifecycle.MutableLiveData liveData = addressViewModel.errorMessage;
            if (successful) {
                // The first argument is the literal 200 whatever the actual success code was, and
                // a null body is still posted as success.
                liveData.postValue(ApiResource.success(200, response.body()));
            } else {
                liveData.postValue(ApiResource.badRequest());
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            Result.Companion resultMarker = Result.Companion;
            kotlin.ResultKt.createFailure(th);
            // Network, parsing and repository failures all end here as the same bad-request
            // resource as an unsuccessful response.
            addressViewModel.errorMessage.postValue(ApiResource.badRequest());
        }
        return Unit.INSTANCE;
    }
}
