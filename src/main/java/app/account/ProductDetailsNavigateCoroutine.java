/*
 * A coroutine body that opens product details for a loaded search result. It takes the hit out of
 * the stored resource, serializes the hit's source product to JSON with Gson, and puts it in a
 * bundle under "product". It then hands the bundle to navigateIfPresentWithArgs with the product
 * details action. The invoke method builds a fresh instance through create with the same fragment
 * and resource and runs it at once.
 */
package app.account;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import com.garnelia.levelshoes.data.models.BaseModel;
import com.garnelia.levelshoes.data.models.Product;
import com.garnelia.levelshoes.ui.home.myaccount.MyAccountFragment;
import com.levelshoes.R;

import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.analytics4.AppUtils;
import app.network2.ApiResource;
import kotlin.coroutines.Continuation;
import androidx.navigation.NavController;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ProductDetailsNavigateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyAccountFragment fragment;
    public final ApiResource result;

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        NavController findNavController = NavHostFragment.findNavController(this.fragment);
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        // The resource data must be a Hit or null; any other type throws ClassCastException.
        BaseModel.Hit hit = (BaseModel.Hit) this.result.getData();
        // When there is no hit, Gson turns null into the text "null", so the "product" entry is
        // present either way; a non-Product source throws ClassCastException.
        bundle.putString("product", gson.toJson(hit != null ? (Product) hit.getSource() : null));
        Unit unit = Unit.INSTANCE;
        AppUtils.navigateIfPresentWithArgs(findNavController, R.id.action_to_product_details, bundle);
        return Unit.INSTANCE;
    }

    public ProductDetailsNavigateCoroutine(MyAccountFragment fragment, ApiResource resource, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.result = resource;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance shares the same resource object, so each run serializes whatever it
        // holds at that moment.
        return new ProductDetailsNavigateCoroutine(this.fragment, this.result, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProductDetailsNavigateCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
