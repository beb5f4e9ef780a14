/*
 * Coroutine body that loads the store credit balance into a LiveData: it posts a loading state,
 * calls the view model's repository once, and posts success or bad request depending on the HTTP
 * outcome. create copies the captured LiveData and view model into a fresh instance holding the
 * scope, invoke runs it, and any Throwable from the fetch ends as a bad request state.
 */
package app.myaccount;

import androidx.lifecycle.MutableLiveData;

import com.garnelia.levelshoes.ui.home.myaccount.storecredit.MyAccountCreditViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import retrofit2.Response;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Result;
import kotlin.Unit;
import app.network2.ApiResource;

public final class StoreCreditLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableLiveData $liveData;
    public final MyAccountCreditViewModel $viewModel;
    public Object L$0;

    public StoreCreditLoader(MutableLiveData liveData, MyAccountCreditViewModel myAccountCreditViewModel, Continuation continuation) {
        super(2, continuation);
        this.$liveData = liveData;
        this.$viewModel = myAccountCreditViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreCreditLoader storeCreditLoader = new StoreCreditLoader(this.$liveData, this.$viewModel, continuation);
        storeCreditLoader.L$0 = obj;
        return storeCreditLoader;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StoreCreditLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; this happens before the try, so it
        // is not turned into a bad request.
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        MutableLiveData liveData = this.$liveData;
        MyAccountCreditViewModel myAccountCreditViewModel = this.$viewModel;
        try {
            Result.Companion marker = Result.Companion;
            ApiResource.Companion factory = ApiResource.Companion;
            // postValue hands values to the main thread; if the result is posted before that runs,
            // LiveData keeps only the latest value and observers may never see loading.
            liveData.postValue(ApiResource.loading());
            Response fetchStoreCredit = myAccountCreditViewModel.getRegisterRepository().getStoreCreditBalance();
            if (fetchStoreCredit.raw().isSuccessful()) {
                // Success is judged by the raw OkHttp response's 2xx code, and the posted status
                // is fixed at 200 whatever the actual code, so a 201 reply is posted as 200.
                liveData.postValue(ApiResource.success(200, fetchStoreCredit.body()));
            } else {
                liveData.postValue(ApiResource.badRequest());
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th2) {
            Result.Companion marker = Result.Companion;
            th2.printStackTrace();
            liveData.postValue(ApiResource.badRequest());
        }
        return Unit.INSTANCE;
    }
}
