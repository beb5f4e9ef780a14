/*
 * Suspend block that runs a product search for query through the view model's repository and posts
 * the first hit to liveData. create hands the captured liveData, view model and query to a new
 * instance bound to the scope, and invoke runs it at once. The order is loading, then success
 * (code 200 with one hit) or badRequest. A reply counts as a success only if it is 2xx and its hit
 * list is non-empty.
 */
package app.pdp.handlers;

import com.garnelia.levelshoes.data.models.BaseModel;

import app.payment.NavigationHelper;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.network2.ApiResource;

public final class ProductHitFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.lifecycle.MutableLiveData liveData;
    public final String query;
    public final com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel viewModel;
    public Object scope;

    public ProductHitFetchCoroutine(androidx.lifecycle.MutableLiveData liveData, com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel productDetailsViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.liveData = liveData;
        this.viewModel = productDetailsViewModel;
        this.query = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel productDetailsViewModel = this.viewModel;
        String str = this.query;
        ProductHitFetchCoroutine productHitFetchCoroutine = new ProductHitFetchCoroutine(this.liveData, productDetailsViewModel, str, continuation);
        productHitFetchCoroutine.scope = obj;
        return productHitFetchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductHitFetchCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        retrofit2.Response searchProductHits;
        kotlinx.coroutines.CoroutineScope coroutineScope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        androidx.lifecycle.MutableLiveData liveData = this.liveData;
        com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel productDetailsViewModel = this.viewModel;
        String str = this.query;
        try {
            ApiResource.Companion companion = ApiResource.Companion;
            liveData.postValue(ApiResource.loading());
            // Only the success flag picks the branch; the body() may still be null.
            searchProductHits = productDetailsViewModel.getProductRepository().executeSearch(str);
            if (searchProductHits.isSuccessful()) {
                BaseModel baseModel = (BaseModel) searchProductHits.body();
                // A missing body or hits wrapper collapses hitList to null, and the next check
                // treats null the same as an empty list.
                BaseModel.Hits hits = baseModel != null ? baseModel.getHits() : null;
                Collection hitList = hits != null ? hits.getHits() : null;
                // An empty result still counts as a failure. A 200 reply with an empty hits list
                // posts badRequest, not an empty success.
                if (hitList != null && !hitList.isEmpty()) {
                    BaseModel.Hit hit = null;
                    // This walks body() again instead of reusing hitList. get(0) relies on the
                    // non-empty check above, and hit stays null if any step returns null.
                    BaseModel baseModel2 = (BaseModel) searchProductHits.body();
                    if (baseModel2 != null) {
                        BaseModel.Hits hits2 = baseModel2.getHits();
                        if (hits2 != null) {
                            ArrayList firstHits = hits2.getHits();
                            if (firstHits != null) {
                                hit = (BaseModel.Hit) firstHits.get(0);
                            }
                        }
                    }
                    // Only the first hit is passed on. For hits [a, b, c] the success value is a,
                    // and b and c are dropped.
                    liveData.postValue(ApiResource.success(HttpURLConnection.HTTP_OK, hit));
                } else {
                    liveData.postValue(ApiResource.badRequest());
                }
            } else {
                // Non-2xx statuses, for example 404 or 500, end here.
                liveData.postValue(ApiResource.badRequest());
            }
        } catch (Throwable th) {
            // Logged and reported as badRequest, so observers leave the loading state.
            NavigationHelper.logError(th);
            liveData.postValue(ApiResource.badRequest());
        }
        // Every path past throwOnFailure ends here without suspending.
        return Unit.INSTANCE;
    }
}
