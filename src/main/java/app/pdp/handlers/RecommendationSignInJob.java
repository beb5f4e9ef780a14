/*
 * Opens the sign-in screen from the product page as a one-step coroutine. invoke builds a fresh
 * copy through create and runs its invokeSuspend, which puts the product id and a source label in
 * a bundle and hands them, with the sign-in action, to AppUtils.navigateIfPresentWithArgs.
 */
package app.pdp.handlers;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment;
import com.levelshoes.R;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import androidx.navigation.NavController;
import kotlin.jvm.functions.Function2;
import app.analytics4.AppUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Does the same as SignInNavigationJob, but leaves product_vpn out of the arguments.
 */
public final class RecommendationSignInJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductDetailsFragment fragment;
    public final String productId;

    public RecommendationSignInJob(ProductDetailsFragment fragment, String s, Continuation continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, continuation);

        this.fragment = fragment;
        this.productId = s;
    }

    /**
     * Ignores the first argument; the copy keeps the same fragment and product id.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RecommendationSignInJob(fragment, productId, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts throw ClassCastException if the arguments are not a scope and a continuation.
        return ((RecommendationSignInJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed resume value is rethrown here, so no navigation happens.
        kotlin.ResultKt.throwOnFailure(o);

        // This throws if the fragment is not inside a navigation host.
        NavController navController = NavHostFragment.findNavController(fragment);
        Bundle bundle = new Bundle();

        bundle.putString("product_id", productId);
        // A fixed source label for every sign-in started here.
        bundle.putString("source_name", "PDP");

        AppUtils.navigateIfPresentWithArgs(navController, R.id.action_to_sign_in, bundle);

        // Returning Unit instead of the suspended marker ends the coroutine in this call.
        return Unit.INSTANCE;
    }

}
