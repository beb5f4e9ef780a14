/*
 * Coroutine body that runs a search for a slug through the view model's productRepository and
 * posts the first hit, or a bad request, to a MutableLiveData passed in by the caller. create
 * copies the LiveData, view model and slug into a new instance that holds the given scope, and
 * invoke runs that instance immediately. invokeSuspend makes the repository call without any
 * suspension point. Every path except cancellation ends with a post to the same LiveData.
 */
package app.home.revamp;

import com.garnelia.levelshoes.data.models.BaseModel;
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevampViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.MutableLiveData;
import app.network2.ApiResource;
import retrofit2.Response;

public final class LoadSearchHitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    public final MutableLiveData liveData;

    public final NewHomePageRevampViewModel viewModel;

    public final String slug;

    public LoadSearchHitCoroutine(MutableLiveData liveData, NewHomePageRevampViewModel newhomepagerevampviewmodel, String slug, Continuation continuation) {
        super(2, continuation);
        this.liveData = liveData;
        this.viewModel = newhomepagerevampviewmodel;
        this.slug = slug;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        NewHomePageRevampViewModel newhomepagerevampviewmodel = this.viewModel;
        String slug = this.slug;
        LoadSearchHitCoroutine coroutine = new LoadSearchHitCoroutine(this.liveData, newhomepagerevampviewmodel, slug, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object coroutinescope, Object continuation) {
        return ((LoadSearchHitCoroutine) create((CoroutineScope) coroutinescope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the stored exception if the coroutine was resumed with a failed Result, before
        // the loading value is posted.
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutinescope = (CoroutineScope) this.scope;
        MutableLiveData liveData = this.liveData;
        NewHomePageRevampViewModel newhomepagerevampviewmodel = this.viewModel;
        String slug = this.slug;
        try {
            // The loading resource goes out before the request, so observers see it while
            // executeSearch runs.
            liveData.postValue(ApiResource.loading());
            Response response = newhomepagerevampviewmodel.productRepository.executeSearch(slug);
            Object body = response.body();
            // Retrofit's isSuccessful holds for codes 200 to 299; any other status posts
            // badRequest without reading the body.
            if (response.isSuccessful()) {
                BaseModel baseModel = (BaseModel) body;
                Collection collection = null;
                BaseModel.Hits hits;
                // The hits sit two nullable levels deep; a null model, a null hits wrapper or a
                // null list all leave collection null.
                if (baseModel != null && (hits = baseModel.getHits()) != null) {
                    collection = hits.getHits();
                }
                // A missing or empty hit list also counts as failure; for example, a 200 response
                // with zero hits posts badRequest, not an empty success.
                if (collection == null || collection.isEmpty()) {
                    liveData.postValue(ApiResource.badRequest());
                } else {
                    // The body is walked again to get the list; the check above found at least one
                    // hit, and only index 0 is read, so any further hits are dropped.
                    BaseModel baseModel2 = (BaseModel) body;
                    BaseModel.Hit hit = null;
                    if (baseModel2 != null) {
                        BaseModel.Hits hits2 = baseModel2.getHits();
                        if (hits2 != null) {
                            ArrayList hitList = hits2.getHits();
                            if (hitList != null) {
                                hit = (BaseModel.Hit) hitList.get(0);
                            }
                        }
                    }
                    // The success always carries the single Hit as data with code 200, whatever
                    // the exact 2xx status was.
                    liveData.postValue(ApiResource.success(200, hit));
                }
            } else {
                liveData.postValue(ApiResource.badRequest());
            }
        } catch (Throwable th) {
            // Cancellation is rethrown; any other throwable, including one from the repository
            // call, is passed to createFailure, a failure is posted, and the coroutine completes with Unit.
            if (th instanceof CancellationException) {
                throw (CancellationException) th;
            }
            kotlin.ResultKt.createFailure(th);
            liveData.postValue(ApiResource.badRequest());
        }
        return Unit.INSTANCE;
    }
}
