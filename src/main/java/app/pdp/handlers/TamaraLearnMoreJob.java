/*
 * Runs as a coroutine body that navigates from product details to the Tamara learn-more screen
 * with the values that screen is given. When it runs, it gathers a cached string, the selected
 * language, the currency, the captured price and the fragment's installment count into one bundle.
 * invoke creates a fresh job with the same fragment and price and runs it once without suspending.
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
 * Opens the Tamara "learn more" screen for the given price.
 */
public final class TamaraLearnMoreJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductDetailsFragment fragment;
    /**
     * The price is captured at construction and copied into each new job by create.
     */
    public final double price;

    public TamaraLearnMoreJob(ProductDetailsFragment fragment, double d, Continuation continuation) {
        super(2, continuation);

        this.fragment = fragment;
        this.price = d;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored, and only the fragment and price carry over.
        return new TamaraLearnMoreJob(fragment, price, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TamaraLearnMoreJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(o);

        // This throws if the fragment is not inside a navigation host when the job runs.
        NavController navController = NavHostFragment.findNavController(fragment);
        Bundle bundle = new Bundle();

        // The string comes from the configuration repository's cached preferences. If the key is
        // absent, the empty-string default is put in the bundle.
        bundle.putString("tamara_learn_more_url", fragment.getProductDetailsViewModel().getConfigurationRepository().getAppCache().getCachePrefs().getString("key_learn_more_tamara_data_values", ""));
        // The language comes from the register repository's cache, while the currency on the next
        // line comes from the configuration repository.
        bundle.putString("en", fragment.getProductDetailsViewModel().getRegisterRepository().getAppCache().getSelectedLanguage());
        bundle.putString("AED", fragment.getProductDetailsViewModel().getConfigurationRepository().getCurrency());
        // The price is stored as a double under the key "250.60" as written, so the receiving
        // screen must read that exact key.
        bundle.putDouble("250.60", price);
        // The installment count is taken from the fragment itself, not from the view model.
        bundle.putInt("NUMBER_OF_INSTALLMENTS", fragment.getTamaraInstallments());

        AppUtils.navigateIfPresentWithArgs(navController, R.id.action_productDetailsScreen_to_tamaraLearnMoreFragment, bundle);

        return Unit.INSTANCE;
    }
}
