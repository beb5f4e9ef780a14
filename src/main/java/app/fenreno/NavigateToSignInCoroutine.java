/*
 * Sends the user from the landing fragment to sign-in, carrying the product id and the product's
 * vpn value as arguments. The body has no suspension point and finishes with Unit after one
 * navigation call. create makes a fresh instance with the same fragment, id and product and
 * ignores the scope value.
 */
package app.fenreno;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import com.garnelia.levelshoes.data.models.Product;
import com.garnelia.levelshoes.ui.home.fenreno.FenreNoLandingFragment;
import com.levelshoes.R;

import kotlinx.coroutines.CoroutineScope;

import app.analytics4.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class NavigateToSignInCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FenreNoLandingFragment fragment;
    public final Product product;
    public final String productId;

    /**
     * The constructor takes productId before product, which is the reverse of the field order.
     */
    public NavigateToSignInCoroutine(FenreNoLandingFragment fragment, String productId, Product product, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.productId = productId;
        this.product = product;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NavigateToSignInCoroutine(this.fragment, this.productId, this.product, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((NavigateToSignInCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(value);
        Bundle b = new Bundle();
        b.putString("product_id", this.productId);
        // product must be non-null here; a null product throws NullPointerException before
        // navigation.
        b.putString("product_vpn", this.product.getVpn());

        // findNavController throws IllegalStateException if the fragment is outside a navigation
        // host.
        AppUtils.navigateIfPresentWithArgs(NavHostFragment.findNavController(this.fragment), R.id.action_to_sign_in, b);
        return Unit.INSTANCE;
    }
}
