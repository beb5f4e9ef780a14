/*
 * Coroutine body that moves from the product list to product details. It turns the product held in
 * the captured ApiResource into JSON and adds the list view model's default gender, then hands
 * both to the navigation action as arguments. It finishes without suspending and returns Unit.
 */
package app.plp;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import com.garnelia.levelshoes.data.models.BaseModel;
import com.garnelia.levelshoes.data.models.Product;
import com.garnelia.levelshoes.ui.plp.ProductListFragment;
import com.levelshoes.R;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.network2.ApiResource;
import androidx.navigation.NavController;
import app.analytics4.AppUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.google.gson.Gson;
import kotlin.Unit;

public final class OpenProductDetailsLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductListFragment $this_openProductDetails;
    public final ApiResource $this_with;

    public OpenProductDetailsLambda(ProductListFragment productListFragment, ApiResource apiResource, Continuation continuation) {
        super(2, continuation);
        this.$this_with = apiResource;
        this.$this_openProductDetails = productListFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenProductDetailsLambda(this.$this_openProductDetails, this.$this_with, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is thrown here, before any navigation work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        ProductListFragment productListFragment = this.$this_openProductDetails;
        // findNavController throws IllegalStateException if the fragment is not inside a
        // navigation host.
        NavController navController = NavHostFragment.findNavController(productListFragment);
        Bundle bundle = new Bundle();
        Gson jsonParser = new Gson();
        // The resource data is cast to BaseModel.Hit, and data of another type throws
        // ClassCastException; null data gives a null hit.
        BaseModel.Hit hit = (BaseModel.Hit) this.$this_with.getData();
        // With no hit, Gson serializes null as the text "null", so the product argument is that
        // string rather than missing.
        bundle.putString("product", jsonParser.toJson(hit != null ? (Product) hit.getSource() : null));
        bundle.putString("gender", productListFragment.getProductListViewModel().getDefaultGender());
        Unit unit = Unit.INSTANCE;
        // The bundle carries two keys, product and gender, to the plp-to-details action.
        AppUtils.navigateIfPresentWithArgs(navController, R.id.action_from_plp_to_product_details, bundle);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so any other type throws
        // ClassCastException.
        return ((OpenProductDetailsLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
