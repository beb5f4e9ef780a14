/*
 * Looks up products for a query and posts the outcome to a LiveData as an ApiResource.
 * invokeSuspend first posts loading, then calls the view model's products repository, which
 * returns a Retrofit Response directly without suspending. A successful response with at least one
 * hit yields success with code 200 and the first hit. Every other outcome, including a caught
 * Throwable, posts badRequest. create copies the captured LiveData, view model and query into a
 * fresh instance for each launch.
 */
package norneza;

import androidx.lifecycle.MutableLiveData;

import app.network2.ApiResource;

import com.garnelia.levelshoes.data.models.BaseModel;
import com.garnelia.levelshoes.ui.home.landing.NorneZaPageViewModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SearchProductCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final String query;
    /**
     * Loading is posted before the repository call, and each run then ends by posting one success
     * or badRequest value.
     */
    public final MutableLiveData result;
    public final NorneZaPageViewModel viewModel;

    public SearchProductCoroutine(MutableLiveData result, NorneZaPageViewModel viewModel, String query, Continuation continuation) {
        super(2, continuation);
        this.query = query;
        this.result = result;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SearchProductCoroutine coroutine = new SearchProductCoroutine(result, this.viewModel, this.query, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SearchProductCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(resumeValue);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        MutableLiveData result = this.result;
        NorneZaPageViewModel viewModel = this.viewModel;
        String query = this.query;

        ApiResource.Companion factory;
        retrofit2.Response response;
        try {
            kotlin.Result.Companion resultFlag = kotlin.Result.Companion;
            factory = ApiResource.Companion;
            result.postValue(ApiResource.loading());
            response = viewModel.getProductsRepository().getProducts(query);
        } catch (Throwable e) {
            kotlin.Result.Companion resultFlag = kotlin.Result.Companion;
            kotlin.ResultKt.createFailure(e);
            // A failure before any response exists returns early with badRequest, so the code
            // below never reads an unset response.
            result.postValue(ApiResource.badRequest());
            return Unit.INSTANCE;
        }

        // body() is read before the success check; for an unsuccessful response Retrofit gives
        // null, and the else branch posts badRequest without using it.
        Object body = response.body();
        try {
            // Emits the first hit of the search, or a bad request when nothing was found.
            if (response.isSuccessful()) {
                BaseModel model = (BaseModel) body;
                BaseModel.Hit hit = null;
                BaseModel.Hits hits;
                Collection hitCollection;
                // A null model and a null hits wrapper both count as no results.
                if (model != null && (hits = model.getHits()) != null) {
                    hitCollection = hits.getHits();
                } else {
                    hitCollection = null;
                }
                // Example: hits [A, B] yields success(200, A); an empty or missing list yields
                // badRequest.
                if (hitCollection != null && !hitCollection.isEmpty()) {
                    // Reads element 0 by walking the same body a second time; hit stays null only
                    // if this walk meets a null step.
                    BaseModel bodyModel = (BaseModel) body;
                    if (bodyModel != null) {
                        BaseModel.Hits bodyHits = bodyModel.getHits();
                        if (bodyHits != null) {
                            ArrayList hitList = bodyHits.getHits();
                            if (hitList != null) {
                                hit = (BaseModel.Hit) hitList.get(0);
                            }
                        }
                    }
                    // 200 is passed as a fixed code rather than taken from the response's own
                    // status.
                    result.postValue(ApiResource.success(200, hit));
                } else {
                    result.postValue(ApiResource.badRequest());
                }
            } else {
                // A non-2xx response posts the same badRequest as an empty search.
                result.postValue(ApiResource.badRequest());
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            kotlin.Result.Companion resultFlag = kotlin.Result.Companion;
            kotlin.ResultKt.createFailure(e);
            result.postValue(ApiResource.badRequest());
        }

        return Unit.INSTANCE;
    }
}
