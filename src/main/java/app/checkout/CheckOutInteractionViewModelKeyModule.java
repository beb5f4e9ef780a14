/*
 * Supplies, through a static Dagger provider, the class-name string keying the interaction view
 * model.
 */
package app.checkout;

import dagger.Provides;

/**
 * View-model key for ApplicationComponent's key set.
 */
public final class CheckOutInteractionViewModelKeyModule {

    @Provides
    public static String provideKey() {
        return "com.garnelia.levelshoes.ui.checkout.CheckOutInteractionViewModel";
    }

    /**
     * Private; the provider is static, so no instance is needed.
     */
    private CheckOutInteractionViewModelKeyModule() {
    }
}
