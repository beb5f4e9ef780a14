/*
 * Coroutine body that runs one product search for a query and reports progress and outcome into a
 * MutableLiveData as ApiResource values. It posts loading, calls the products repository's
 * executeSearch, then posts either success with the first search hit or badRequest. postValue is
 * used throughout, so the body can run off the main thread. invoke clones the lambda through
 * create, which also records the coroutine scope, and runs it with Unit.
 */
package app.search;

import com.garnelia.levelshoes.data.models.BaseModel;
import com.garnelia.levelshoes.ui.search.ClickableViewSearchResultsViewModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import retrofit2.Response;
import app.network2.ApiResource;
import kotlinx.coroutines.CoroutineScope;

public final class SearchResultsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final androidx.lifecycle.MutableLiveData liveData;
    public final ClickableViewSearchResultsViewModel viewModel;
    public final String query;

    public SearchResultsLoader(androidx.lifecycle.MutableLiveData liveData, ClickableViewSearchResultsViewModel viewModel, String query, Continuation completion) {
        super(2, completion);
        this.liveData = liveData;
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ClickableViewSearchResultsViewModel viewModel = this.viewModel;
        String query = this.query;
        SearchResultsLoader loader = new SearchResultsLoader(liveData, viewModel, query, completion);

        loader.scope = value;
        return loader;
    }

    @Override
    public final Object invoke(Object scope, Object arg1) {
        return ((SearchResultsLoader) create(scope, (Continuation) arg1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        androidx.lifecycle.MutableLiveData liveData = this.liveData;
        ClickableViewSearchResultsViewModel viewModel = this.viewModel;
        String query = this.query;

        try {
            ApiResource.Companion.getClass();
            // Loading is posted before the request, so observers see it even if the call then
            // throws.
            liveData.postValue(ApiResource.loading());
            Response response = viewModel.getProductsRepository().executeSearch(query);
            Object body = response.body();
            if (response.isSuccessful()) {
                BaseModel model = (BaseModel) body;
                BaseModel.Hits hits;
                Collection hitList;
                // Success needs an HTTP success, a non-null body, non-null hits, a non-null list
                // and at least one element; a 200 with an empty list still ends in badRequest.
                if (!(model == null || (hits = model.getHits()) == null || (hitList = hits.getHits()) == null || hitList.isEmpty())) {

                    BaseModel.Hit hit3 = null;
                    BaseModel.Hits hits2 = null;
                    BaseModel hit = (BaseModel) body;
                    if (hit != null) {
                        hits2 = hit.getHits();
                    }

                    if (hits2 != null) {
                        ArrayList hitItems = hits2.getHits();
                        if (hitItems != null) {
                            // Only the first hit is kept: with three hits, element 0 is posted and
                            // the other two are dropped.
                            hit3 = (BaseModel.Hit) hitItems.get(0);
                        }
                    }

                    // The status code posted is the constant 200, not response.code().
                    liveData.postValue(ApiResource.success(200, hit3));
                } else {
                    liveData.postValue(ApiResource.badRequest());
                }
            } else {
                liveData.postValue(ApiResource.badRequest());
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable exception) {
            kotlin.ResultKt.createFailure(exception);
            liveData.postValue(ApiResource.badRequest());
        }
        return Unit.INSTANCE;
    }

}
