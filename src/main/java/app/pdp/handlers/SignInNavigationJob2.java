package app.pdp.handlers;

import android.os.Bundle;

import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment;
import com.levelshoes.R;

import app.lang.EmptyResult;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine.context.Continuation;

import app.dispatch.NavController;
import app.functional.Function2;
import app.payment.NavigationHelper;
import app.analytics4.AppUtils;

import app.coroutine.intrinsics.CoroutineSingletons;

import app.coroutine.jvm.SuspendLambdaBase;

/**
 * Does the same as SignInNavigationJob, but leaves product_vpn out of the arguments.
 */
public final class SignInNavigationJob2 extends SuspendLambdaBase implements Function2 {
    public final ProductDetailsFragment fragment;
    public final String productId;

    public SignInNavigationJob2(ProductDetailsFragment fragment, String s, Continuation continuation) {
        super(2, continuation);

        this.fragment = fragment;
        this.productId = s;
    }

    /**
     * Ignores the first argument; the copy keeps the same fragment and product id.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SignInNavigationJob2(fragment, productId, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SignInNavigationJob2) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(EmptyResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        NavigationHelper.checkResult(o);

        NavController navController = NavigationHelper.findNavController(fragment);
        Bundle bundle = new Bundle();

        bundle.putString("product_id", productId);
        // A fixed source label for every sign-in started here.
        bundle.putString("source_name", "PDP");

        AppUtils.navigateIfPresentWithArgs(navController, R.id.action_to_sign_in, bundle);

        return EmptyResult.INSTANCE;
    }

}
