/*
 * Coroutine body that moves from the product list to sign-in. It passes the product id as text, a
 * fixed source name of PLP and the product's vpn as navigation arguments. It runs without
 * suspending and returns Unit.
 */
package app.plp;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import com.garnelia.levelshoes.data.models.NHPCategoryProducts;
import com.garnelia.levelshoes.ui.plp.ProductListFragment;
import com.levelshoes.R;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import app.analytics4.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SignInNavigationLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductListFragment $this_openProductDetails;
    public final NHPCategoryProducts $this_apply;
    public final int $userId;

    public SignInNavigationLambda(ProductListFragment productListFragment, int i, NHPCategoryProducts nHPCategoryProducts, Continuation continuation) {
        super(2, continuation);
        this.$userId = i;
        this.$this_apply = nHPCategoryProducts;
        this.$this_openProductDetails = productListFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.$userId;
        NHPCategoryProducts nHPCategoryProducts = this.$this_apply;
        return new SignInNavigationLambda(this.$this_openProductDetails, i, nHPCategoryProducts, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is thrown here, before navigation.
        kotlin.ResultKt.throwOnFailure(obj);
        // findNavController throws IllegalStateException if the fragment is not inside a
        // navigation host.
        NavController navController = NavHostFragment.findNavController(this.$this_openProductDetails);
        Bundle bundle = new Bundle();
        // The int id becomes text for product_id; for example, 42 becomes "42".
        bundle.putString("product_id", String.valueOf(this.$userId));
        bundle.putString("source_name", "PLP");
        NHPCategoryProducts nHPCategoryProducts = this.$this_apply;
        // When no products object was captured, product_vpn is put with a null value.
        bundle.putString("product_vpn", nHPCategoryProducts != null ? nHPCategoryProducts.getVpn() : null);
        Unit unit = Unit.INSTANCE;
        AppUtils.navigateIfPresentWithArgs(navController, R.id.action_to_sign_in, bundle);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so any other type throws
        // ClassCastException.
        return ((SignInNavigationLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
