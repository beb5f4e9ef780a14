/*
 * Runs a product search as a coroutine body and reports its progress through LiveData as
 * ApiResource values: loading first, then either success with the first hit or bad request. create
 * copies the captured live data, view model and query into a fresh instance bound to the scope.
 * invoke builds that instance and runs invokeSuspend at once. The body has no suspension point, so
 * it finishes with Unit in one pass, and the repository call runs on the coroutine's thread.
 */
package app.core4;

import androidx.lifecycle.MutableLiveData;

import com.garnelia.levelshoes.data.models.BaseModel;
import com.garnelia.levelshoes.ui.MainViewModel;

import java.util.Collection;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import retrofit2.Response;
import app.network2.ApiResource;
import kotlin.Result;
import kotlin.Unit;

/**
 * Searches for the query and posts the first hit, or an error, to the live data.
 */
public final class FetchHitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final MutableLiveData resultLiveData;
    public final MainViewModel viewModel;
    public final String query;

    public FetchHitCoroutine(MutableLiveData liveData, MainViewModel model, String query, Continuation completion) {
        super(2, completion);
        this.resultLiveData = liveData;
        this.viewModel = model;
        this.query = query;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FetchHitCoroutine created = new FetchHitCoroutine(this.resultLiveData, this.viewModel, this.query, completion);
        created.scope = value;
        return created;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((FetchHitCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming value is a failed Result; invoke always passes Unit, so nothing
        // is thrown on that path.
        kotlin.ResultKt.throwOnFailure(value);
        CoroutineScope outerScope = (CoroutineScope) this.scope;
        final MutableLiveData liveData = this.resultLiveData;
        final MainViewModel viewModel = this.viewModel;
        final String query = this.query;
        try {
            Result.Companion ignored = Result.Companion;
            ApiResource.Companion companion = ApiResource.Companion;
            // postValue hands the value to the main thread, so when success follows quickly,
            // observers may see only the later value.
            liveData.postValue(ApiResource.loading());
            Response apiResponse = viewModel.getProductsRepository().executeSearch(query);
            final BaseModel.Hit hit;
            Object body = apiResponse.body();
            if (apiResponse.isSuccessful()) {
                BaseModel data = (BaseModel) body;
                // A null body, a null hits wrapper or an empty list each lead to bad request, even
                // when the HTTP call succeeded.
                Collection hits = data != null ? data.getHits() != null ? data.getHits().getHits() : null : null;
                if (hits != null && !hits.isEmpty()) {
                    BaseModel data1 = (BaseModel) body;
                    // Only the first hit is kept: with hits [a, b] the posted value is
                    // success(200, a). The list was already checked as non-empty, so index 0
                    // exists.
                    hit = data1 != null ? data1.getHits() != null ? data1.getHits().getHits() != null ? (BaseModel.Hit) data1.getHits().getHits().get(0) : null : null : null;
                    liveData.postValue(ApiResource.success(200, hit));
                } else {
                    liveData.postValue(ApiResource.badRequest());
                }
            } else {
                liveData.postValue(ApiResource.badRequest());
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            Result.Companion ignored = Result.Companion;
            // An exception is wrapped and discarded, not rethrown. A bad request is posted so the
            // value does not stay loading.
            kotlin.ResultKt.createFailure(throwable);
            liveData.postValue(ApiResource.badRequest());
            return Unit.INSTANCE;
        }
    }
}
