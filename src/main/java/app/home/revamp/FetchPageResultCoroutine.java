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

/**
 * Fetches a configured page by slug and section and sends the outcome to resultLiveData.
 */
public final class FetchPageResultCoroutine extends SuspendLambda implements Function2 {

    public Object scope;

    public final NewHomePageRevampViewModel viewModel;

    public final String slug;

    public final String section;

    public FetchPageResultCoroutine(NewHomePageRevampViewModel newhomepagerevampviewmodel, String slug, String section, Continuation continuation) {
        super(2, continuation);
        this.viewModel = newhomepagerevampviewmodel;
        this.slug = slug;
        this.section = section;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String slug = this.slug;
        String section = this.section;
        FetchPageResultCoroutine coroutine = new FetchPageResultCoroutine(this.viewModel, slug, section, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object coroutinescope, Object continuation) {
        return ((FetchPageResultCoroutine) create((CoroutineScope) coroutinescope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        NavigationHelper.throwOnFailure(result);
        CoroutineScope coroutinescope = (CoroutineScope) this.scope;
        NewHomePageRevampViewModel newhomepagerevampviewmodel = this.viewModel;
        String slug = this.slug;
        String section = this.section;
        try {
            androidx.lifecycle.a1_2 liveData = newhomepagerevampviewmodel.resultLiveData;
            ResourceFactory factory = ApiResource.factory;
            // Loading goes out first, so observers can show progress during fetchPage.
            liveData.k(ResourceFactory.loading());
            ApiResource resource = newhomepagerevampviewmodel.configurationRepository.fetchPage(slug, section);
            ApiResponse apiResponse = (ApiResponse) resource.data;
            androidx.lifecycle.a1_2 resultLiveData = newhomepagerevampviewmodel.resultLiveData;
            // On success the whole resource is passed on, not just its body. A null data field
            // counts as failure, exactly like an unsuccessful response.
            if (apiResponse != null && apiResponse.raw.isSuccessful()) {
                resultLiveData.k(resource);
            } else {
                resultLiveData.k(ResourceFactory.failure(factory));
            }
        } catch (Throwable th) {
            // Exceptions from the repository go to createFailure, and the coroutine itself still
            // completes with Unit.
            NavigationHelper.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
