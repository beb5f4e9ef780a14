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
 * Opens the Tamara "learn more" screen for the given price.
 */
public final class TamaraLearnMoreJob extends SuspendLambdaBase implements Function2 {
    public final ProductDetailsFragment fragment;
    public final double price;

    /**
     * The price is captured at creation. Installments and view model data are read only when the
     * job runs.
     */
    public TamaraLearnMoreJob(ProductDetailsFragment fragment, double d, Continuation continuation) {
        super(2, continuation);

        this.fragment = fragment;
        this.price = d;
    }

    /**
     * Ignores the first argument; the copy carries the same fragment and price.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TamaraLearnMoreJob(fragment, price, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TamaraLearnMoreJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(EmptyResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        NavigationHelper.checkResult(o);

        // The controller is looked up when the job runs, not when it is created.
        NavController navController = NavigationHelper.findNavController(fragment);
        Bundle bundle = new Bundle();

        // Falls back to an empty string when the preference was never stored.
        bundle.putString("tamara_learn_more_url", fragment.getProductDetailsViewModel().configurationRepository.preferences.sharedPreferences.getString("key_learn_more_tamara_data_values", ""));
        bundle.putString("en", fragment.getProductDetailsViewModel().registerRepository.localeStore.getLanguage());
        bundle.putString("AED", fragment.getProductDetailsViewModel().configurationRepository.getCurrency());
        // Passes the price as a raw double, with no rounding or formatting.
        bundle.putDouble("250.60", price);
        bundle.putInt("NUMBER_OF_INSTALLMENTS", fragment.tamaraInstallments);

        AppUtils.navigateIfPresentWithArgs(navController, R.id.action_productDetailsScreen_to_tamaraLearnMoreFragment, bundle);

        return EmptyResult.INSTANCE;
    }
}
