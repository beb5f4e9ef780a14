/*
 * Coroutine body that resolves a slug and section through the view model's configuration
 * repository and posts the outcome to its result LiveData. create copies the view model, slug and
 * section into a new instance that holds the given scope, and invoke runs that instance at once.
 * invokeSuspend posts a loading resource and makes the repository call without suspending. It then
 * posts either the repository's own resource or a bad-request resource.
 */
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
import androidx.lifecycle.MutableLiveData;

public final class FetchPageResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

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
        // Rethrows the stored exception if the coroutine was resumed with a failed Result, before
        // anything is posted.
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutinescope = (CoroutineScope) this.scope;
        NewHomePageRevampViewModel newhomepagerevampviewmodel = this.viewModel;
        String slug = this.slug;
        String section = this.section;
        try {
            MutableLiveData liveData = newhomepagerevampviewmodel.getResultLiveData();
            // The companion is kept in a local for the badRequest call in the else branch.
            ApiResource.Companion factory = ApiResource.Companion;
            // postValue hands the value over to the main thread, so this can run on any
            // dispatcher; a later post made before delivery can replace the loading value, so
            // observers may never see it.
            liveData.postValue(ApiResource.loading());
            ApiResource resource = newhomepagerevampviewmodel.getConfigurationRepository().resolveLink(slug, section);
            // Data of a type other than retrofit2.Response makes this cast throw
            // ClassCastException, which the catch turns into a bad request.
            Response apiResponse = (Response) resource.getData();
            MutableLiveData resultLiveData = newhomepagerevampviewmodel.getResultLiveData();
            // raw() is the underlying OkHttp response, whose isSuccessful holds for codes 200 to
            // 299; for example, a 201 posts the resource and a 404 posts badRequest.
            if (apiResponse != null && apiResponse.raw().isSuccessful()) {
                // The whole resource is posted, not only its body, so observers get the
                // repository's own status together with the data.
                resultLiveData.postValue(resource);
            } else {
                resultLiveData.postValue(factory.badRequest());
            }
        } catch (Throwable th) {
            // Exceptions from the repository go to createFailure and are posted as a bad request,
            // and the coroutine itself still completes with Unit.
            kotlin.ResultKt.createFailure(th);
            newhomepagerevampviewmodel.getResultLiveData().postValue(ApiResource.Companion.badRequest());
        }
        return Unit.INSTANCE;
    }
}
