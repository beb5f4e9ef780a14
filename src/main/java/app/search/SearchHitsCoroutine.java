/*
 * Runs one product search for a query and reports the outcome through a MutableLiveData. It posts
 * a loading state first, then either a success holding the first hit or a bad-request state. The
 * network call returns its Response directly inside invokeSuspend, so the coroutine has no
 * suspension point and waits on the current thread until executeSearch returns. Every failure
 * path, thrown exceptions included, ends by posting badRequest, so a final state always follows
 * loading.
 */
package app.search;

import androidx.lifecycle.MutableLiveData;

import app.network2.ApiResource;
import app.payment.NavigationHelper;
import com.garnelia.levelshoes.data.models.BaseModel;
import com.garnelia.levelshoes.ui.search.SearchViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import retrofit2.Response;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Collection;

import kotlinx.coroutines.CoroutineScope;

public final class SearchHitsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableLiveData liveData;
    public final SearchViewModel viewModel;
    public final String query;
    /**
     * Set by create to the scope it receives; invokeSuspend reads it back as a CoroutineScope.
     */
    public Object scope;

    public SearchHitsCoroutine(MutableLiveData liveData, SearchViewModel viewModel, String query, Continuation continuation) {
        super(2, continuation);
        this.liveData = liveData;
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SearchViewModel searchViewModel = this.viewModel;
        String query = this.query;
        // Builds the running copy with the same LiveData, view model and query, then records the
        // scope on it.
        SearchHitsCoroutine searchHitsCoroutine = new SearchHitsCoroutine(this.liveData, searchViewModel, query, continuation);
        searchHitsCoroutine.scope = value;
        return searchHitsCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SearchHitsCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        CoroutineScope scope = (CoroutineScope) this.scope;
        MutableLiveData liveData = this.liveData;
        SearchViewModel viewModel = this.viewModel;
        String query = this.query;

        try {
            ApiResource.Companion companion = ApiResource.Companion;
            // Loading is posted before the request, so observers see it even when executeSearch
            // throws.
            liveData.postValue(ApiResource.loading());
            Response apiResponse = viewModel.getProductsRepository().executeSearch(query);
            Object body = apiResponse.body();

            BaseModel.Hit hit = null;
            // Retrofit's isSuccessful is true only for HTTP 2xx codes; any other code posts
            // badRequest without looking at the body.
            if (apiResponse.isSuccessful()) {
                BaseModel baseModel = (BaseModel) body;
                BaseModel.Hits hits = baseModel != null ? baseModel.getHits() : null;
                Collection hitList = hits != null ? hits.getHits() : null;
                // A null body, null hits or an empty list all count as no result. For example,
                // hits [h1, h2] posts success(200, h1), while hits [] posts badRequest.
                if (hitList != null && !hitList.isEmpty()) {
                    BaseModel baseModel2 = (BaseModel) body;
                    if (baseModel2 != null) {
                        BaseModel.Hits hits2 = baseModel2.getHits();
                        if (hits2 != null) {
                            ArrayList hitList2 = hits2.getHits();
                            if (hitList2 != null) {
                                hit = (BaseModel.Hit) hitList2.get(0);
                            }
                        }
                    }
                    // The status 200 is fixed here rather than taken from the response code.
                    liveData.postValue(ApiResource.success(200, hit));
                } else {
                    liveData.postValue(ApiResource.badRequest());
                }
            } else {
                liveData.postValue(ApiResource.badRequest());
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable t) {
            // Catches any Throwable, including a failed cast of the body to BaseModel. It logs the
            // error through NavigationHelper.logError and reports badRequest instead of
            // rethrowing.
            NavigationHelper.logError(t);
            liveData.postValue(ApiResource.badRequest());
        }

        return Unit.INSTANCE;
    }
}
