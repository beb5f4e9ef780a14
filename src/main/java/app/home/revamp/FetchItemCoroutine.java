/*
 * Coroutine body that loads one item through the view model's kpopRepository and reports the
 * outcome on errorLiveData. create copies the view model and itemId into a new instance that holds
 * the given scope, and invoke builds and runs that instance at once. invokeSuspend makes the
 * repository call without suspending. It calls k on errorLiveData with a loading resource, then
 * with a success resource holding the body or a failure resource with a fixed message.
 */
package app.home.revamp;

import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevampViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.network.ApiResponse;
import app.network2.ApiResource;
import app.network2.ResourceFactory;
import app.payment.NavigationHelper;

public final class FetchItemCoroutine extends SuspendLambda implements Function2 {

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
        NavigationHelper.throwOnFailure(result);
        CoroutineScope coroutinescope = (CoroutineScope) this.scope;
        NewHomePageRevampViewModel newhomepagerevampviewmodel = this.viewModel;
        String itemId = this.itemId;
        try {
            ApiResource resource = null;
            // error stays null unless the request or the response handling throws; only then does
            // the print-and-report block at the end run.
            Exception error = null;
            try {
                androidx.lifecycle.a1_2 liveData = newhomepagerevampviewmodel.errorLiveData;
                liveData.k(ResourceFactory.loading());
                resource = newhomepagerevampviewmodel.kpopRepository.fetchItem(itemId);
            } catch (Exception e) {
                error = e;
            }
            if (error == null) {
                try {
                    // Reading data inside this try means a null resource or data of another type
                    // throws here and is reported as a failure like any other exception.
                    Object data = resource.data;
                    ApiResponse apiResponse = (ApiResponse) data;
                    // Success needs a non-null ApiResponse whose raw object reports isSuccessful;
                    // the success resource then always carries code 200 and the response body.
                    if (apiResponse != null && apiResponse.raw.isSuccessful()) {
                        newhomepagerevampviewmodel.errorLiveData.k(ResourceFactory.success(200, ((ApiResponse) data).body));
                    } else {
                        // An unsuccessful or missing response is reported here directly, with no
                        // printed message, because error stays null and the block below is
                        // skipped.
                        newhomepagerevampviewmodel.errorLiveData.k(ResourceFactory.failureWithMessage(ApiResource.factory, "Something went wrong"));
                    }
                } catch (Exception e) {
                    error = e;
                }
            }
            // A failed request or response check is printed and reported as a generic failure.
            if (error != null) {
                String message = error.getMessage();
                System.out.print(message);
                newhomepagerevampviewmodel.errorLiveData.k(ResourceFactory.failureWithMessage(ApiResource.factory, "Something went wrong"));
            }
        } catch (Throwable th) {
            // A Throwable that escapes the inner handling is passed to
            // NavigationHelper.createFailure; its result is dropped and the coroutine still
            // returns Unit.
            NavigationHelper.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
