/*
 * Runs as a coroutine body that navigates from the product details fragment along the
 * product-details action, passing a product as JSON. It takes the hit held by an API resource,
 * serializes the hit's Product source with Gson into a bundle under "product", and hands the
 * controller, action id and bundle to AppUtils.navigateIfPresentWithArgs. invoke creates a fresh
 * job with the same fragment and resource and runs it once without suspending.
 */
package app.pdp.handlers;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import com.garnelia.levelshoes.data.models.BaseModel;
import com.garnelia.levelshoes.data.models.Product;
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment;
import com.levelshoes.R;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import app.network2.ApiResource;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function2;
import app.analytics4.AppUtils;
import com.google.gson.Gson;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ProductHitNavigationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductDetailsFragment fragment;
    /**
     * This is an API resource whose data is cast to BaseModel.Hit, with the hit's source cast to
     * Product.
     */
    public final ApiResource hit;

    public ProductHitNavigationJob(ProductDetailsFragment fragment, ApiResource apiResource, Continuation continuation) {
        super(2, continuation);

        this.fragment = fragment;
        this.hit = apiResource;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The new job reuses the captured fragment and resource, and the value argument is unused.
        return new ProductHitNavigationJob(fragment, hit, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProductHitNavigationJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(o);

        // NavHostFragment.findNavController throws if the fragment is not inside a navigation host
        // when this runs.
        NavController navController = NavHostFragment.findNavController(fragment);
        Bundle bundle = new Bundle();
        Gson jsonParser = new Gson();
        // Data of any other type than BaseModel.Hit throws ClassCastException here.
        BaseModel.Hit hit2 = (BaseModel.Hit) hit.getData();
        // With no data, the product is null, and Gson serializes null as the string "null", so the
        // key is still set.
        bundle.putString("product", jsonParser.toJson(hit2 != null ? (Product) hit2.getSource() : null));

        AppUtils.navigateIfPresentWithArgs(navController, R.id.action_to_product_details, bundle);

        return Unit.INSTANCE;
    }

}
