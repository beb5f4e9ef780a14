/*
 * Supplies, through a static Dagger provider, the class-name string keying one view model.
 */
package app.checkout;

import dagger.Provides;

/**
 * View-model key for ApplicationComponent's key set.
 */
public final class CheckOutGlopalViewModelKeyModule {

    @Provides
    public static String provideKey() {
        return "com.garnelia.levelshoes.ui.glopal.CheckOutGlopalViewModel";
    }

    /**
     * Private; only the static provider is used.
     */
    private CheckOutGlopalViewModelKeyModule() {
    }
}
