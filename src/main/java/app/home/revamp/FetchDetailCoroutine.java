/*
 * Coroutine body that loads one detail record through the view model's kpopRepository and reports
 * the outcome on loadingLiveData. create copies the view model and detailId into a fresh instance
 * that holds the given scope, and invoke builds that instance and runs its invokeSuspend once.
 * invokeSuspend makes the repository call with no suspension point. On each run it calls k on
 * loadingLiveData first with a loading resource, then with either a success resource carrying the
 * response body or a failure resource with a fixed message.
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

public final class FetchDetailCoroutine extends SuspendLambda implements Function2 {

    public Object scope;

    public final NewHomePageRevampViewModel viewModel;

    public final String detailId;

    public FetchDetailCoroutine(NewHomePageRevampViewModel newhomepagerevampviewmodel, String detailId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = newhomepagerevampviewmodel;
        this.detailId = detailId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FetchDetailCoroutine coroutine = new FetchDetailCoroutine(this.viewModel, this.detailId, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object coroutinescope, Object continuation) {
        return ((FetchDetailCoroutine) create((CoroutineScope) coroutinescope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        NavigationHelper.throwOnFailure(result);
        CoroutineScope coroutinescope = (CoroutineScope) this.scope;
        NewHomePageRevampViewModel newhomepagerevampviewmodel = this.viewModel;
        String detailId = this.detailId;
        try {
            ApiResource resource = null;
            // error keeps the first exception from the request stage or the response check, and
            // the response check runs only while it is still null.
            Exception error = null;
            try {
                androidx.lifecycle.a1_2 liveData = newhomepagerevampviewmodel.loadingLiveData;
                liveData.k(ResourceFactory.loading());
                resource = newhomepagerevampviewmodel.kpopRepository.fetchDetail(detailId);
            } catch (Exception e) {
                error = e;
            }
            if (error == null) {
                Object data = resource.data;
                try {
                    // Data of any other type makes this cast throw ClassCastException, which the
                    // catch below turns into a reported failure.
                    ApiResponse apiResponse = (ApiResponse) data;
                    // Success needs a non-null ApiResponse whose raw object reports isSuccessful;
                    // a null data or an unsuccessful raw response goes to the else branch.
                    if (apiResponse != null && apiResponse.raw.isSuccessful()) {
                        // The success resource always uses code 200 with the response body,
                        // whatever the real status code was.
                        newhomepagerevampviewmodel.loadingLiveData.k(ResourceFactory.success(200, ((ApiResponse) data).body));
                    } else {
                        // Turning the unsuccessful case into an exception sends it through the
                        // same print-and-report block below, so its message is printed as well.
                        error = new IllegalStateException("Request was not successful");
                    }
                } catch (Exception e) {
                    error = e;
                }
            }
            // A failed request or response check is printed and reported as a generic failure.
            if (error != null) {
                String message = error.getMessage();
                System.out.print(message);
                newhomepagerevampviewmodel.loadingLiveData.k(ResourceFactory.failureWithMessage(ApiResource.factory, "Something went wrong"));
            }
        } catch (Throwable th) {
            // A Throwable that escapes the inner handling, for example one thrown while reporting,
            // is passed to NavigationHelper.createFailure; the returned value is dropped and the
            // coroutine still returns Unit.
            NavigationHelper.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
