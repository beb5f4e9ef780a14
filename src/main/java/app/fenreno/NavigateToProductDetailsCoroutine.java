/*
 * Navigates from the landing fragment to product details, passing the product as a JSON string in
 * the bundle. The body has no suspension point and returns Unit after one navigation call. create
 * returns a fresh instance with the same fragment and product and ignores the scope value.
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

public final class NavigateToProductDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FenreNoLandingFragment fragment;
    public final Product product;

    public NavigateToProductDetailsCoroutine(FenreNoLandingFragment fragment, Product product, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NavigateToProductDetailsCoroutine(this.fragment, this.product, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((NavigateToProductDetailsCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only for a failed Result; invoke passes Unit.
        kotlin.ResultKt.throwOnFailure(value);
        Bundle b = new Bundle();
        // Gson turns the whole product into one JSON string under the key product; a null product
        // becomes the string null.
        b.putString("product", new com.google.gson.Gson().toJson( this.product));
        // findNavController throws IllegalStateException if the fragment is not inside a
        // navigation host.
        AppUtils.navigateIfPresentWithArgs(NavHostFragment.findNavController(this.fragment), R.id.action_to_product_details, b);
        return Unit.INSTANCE;
    }
}
