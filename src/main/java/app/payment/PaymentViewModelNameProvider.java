/*
 * Provides to Dagger, from a static method, the web payment view model's fully qualified class
 * name.
 */
package app.payment;

import dagger.Provides;

/**
 * View-model key for ApplicationComponent's key set.
 */
public final class PaymentViewModelNameProvider {

    @Provides
    public static String providePaymentViewModelClassName() {
        return "com.garnelia.levelshoes.ui.payment.WebPaymentViewModel";
    }

    private PaymentViewModelNameProvider() {
    }
}
