package app.home.revamp;

import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevampViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import retrofit2.Response;
import app.network2.ApiResource;

/**
 * Fetches one item by itemId and sends loading, success or a generic failure to errorLiveData.
 */
public final class FetchItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    public final NewHomePageRevampViewModel viewModel;

    public final String itemId;

    public FetchItemCoroutine(NewHomePageRevampViewModel newhomepagerevampviewmodel, String itemId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = newhomepagerevampviewmodel;
        this.itemId = itemId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FetchItemCoroutine coroutine = new FetchItemCoroutine(this.viewModel, this.itemId, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object coroutinescope, Object continuation) {
        return ((FetchItemCoroutine) create((CoroutineScope) coroutinescope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutinescope = (CoroutineScope) this.scope;
        NewHomePageRevampViewModel newhomepagerevampviewmodel = this.viewModel;
        String itemId = this.itemId;
        try {
            ApiResource resource = null;
            Exception error = null;
            // The inner try records the exception instead of rethrowing it, so the failure branch
            // below treats request errors and cast errors the same way.
            try {
                androidx.lifecycle.MutableLiveData liveData = newhomepagerevampviewmodel.errorLiveData;
                liveData.postValue(ApiResource.loading());
                resource = newhomepagerevampviewmodel.kpopRepository.fetchItem(itemId);
            } catch (Exception e) {
                error = e;
            }
            if (error == null) {
                // error is null here, so fetchItem returned without throwing.
                Object data = resource.data;
                try {
                    Response apiResponse = (Response) data;
                    if (apiResponse != null && apiResponse.isSuccessful()) {
                        // Success carries a fixed code 200 and the response body, not the whole
                        // resource.
                        newhomepagerevampviewmodel.errorLiveData.postValue(ApiResource.success(200, ((Response) data).body()));
                    }
                } catch (Exception e) {
                    error = e;
                }
            }
            // A failed request or response check is printed and reported as a generic failure.
            if (error != null) {
                String message = error.getMessage();
                // The message is printed with no newline and may be null; observers only ever get
                // the fixed text "Something went wrong".
                System.out.print(message);
                newhomepagerevampviewmodel.errorLiveData.postValue(ApiResource.errorWithMessage("Something went wrong"));
            }
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
