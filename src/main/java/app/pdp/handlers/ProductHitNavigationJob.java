package app.pdp.handlers;

import android.os.Bundle;

import com.garnelia.levelshoes.data.models.BaseModel;
import com.garnelia.levelshoes.data.models.Product;
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment;
import com.levelshoes.R;

import app.lang.EmptyResult;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine.context.Continuation;

import app.network2.ApiResource;
import app.dispatch.NavController;
import app.functional.Function2;
import app.payment.NavigationHelper;
import app.analytics4.AppUtils;
import app.json.JsonParser;

import app.coroutine.intrinsics.CoroutineSingletons;

import app.coroutine.jvm.SuspendLambdaBase;

/**
 * Opens product details for a search hit, passing the product serialized as JSON.
 */
public final class ProductHitNavigationJob extends SuspendLambdaBase implements Function2 {
    public final ProductDetailsFragment fragment;
    public final ApiResource hit;

    public ProductHitNavigationJob(ProductDetailsFragment fragment, ApiResource apiResource, Continuation continuation) {
        super(2, continuation);

        this.fragment = fragment;
        this.hit = apiResource;
    }

    /**
     * Ignores the first argument; the copy keeps the same fragment and hit.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProductHitNavigationJob(fragment, hit, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProductHitNavigationJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(EmptyResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        NavigationHelper.checkResult(o);

        NavController navController = NavigationHelper.findNavController(fragment);
        Bundle bundle = new Bundle();
        JsonParser jsonParser = new JsonParser();
        // Throws ClassCastException if data holds anything other than a BaseModel.Hit.
        BaseModel.Hit hit2 = (BaseModel.Hit) hit.data;
        // When the hit has no data, toJson receives null.
        bundle.putString("product", jsonParser.toJson(hit2 != null ? (Product) hit2.getSource() : null));

        AppUtils.navigateIfPresentWithArgs(navController, R.id.action_to_product_details, bundle);

        return EmptyResult.INSTANCE;
    }

}
