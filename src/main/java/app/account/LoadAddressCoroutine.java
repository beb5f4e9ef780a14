package app.account;

import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressViewModel;

import app.functional.Function2;
import kotlinx.coroutines.CoroutineScope;
import qo.Result;
import qo.Unit;
import qq.Response;
import app.network2.ApiResource;
import app.network2.ResourceFactory;
import app.coroutine.context.Continuation;
import wo.SuspendLambda;
import app.payment.NavigationHelper;

/**
 * Loads addresses through registerRepository and hands the resources to the view model's
 * errorMessage.
 */
public final class LoadAddressCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final AddNewAddressViewModel viewModel;

    public LoadAddressCoroutine(AddNewAddressViewModel addressViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = addressViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        LoadAddressCoroutine coroutine = new LoadAddressCoroutine(
                this.viewModel, continuation);
        // Stores the CoroutineScope from invoke in scope for invokeSuspend.
        coroutine.scope = obj;
        return coroutine;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAddressCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        NavigationHelper.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        AddNewAddressViewModel addressViewModel = this.viewModel;
        try {
            int resultMarker = Result.b;
            androidx.lifecycle.a1_2 a = addressViewModel
                    .errorMessage;
            ResourceFactory companion = ApiResource.Companion;
            companion.getClass();
            // The loading resource goes out before the call, so it comes before any result.
            a.k(ResourceFactory.loading());
            // execute() runs on the thread running this coroutine.
            Response response = addressViewModel.registerRepository
                    .loadAddressCall()
                    .execute();
            boolean successful = response.rawResponse.isSuccessful();
            androidx.lifecycle.a1_2 liveData = addressViewModel.errorMessage;
            // Only a successful response passes its body on, tagged 200; any other status gets the
            // bad-request resource.
            if (successful) {
                liveData.k(ResourceFactory.success(200, response.body));
            } else {
                liveData.k(ResourceFactory.badRequest(companion));
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            int resultMarker = Result.b;
            NavigationHelper.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
