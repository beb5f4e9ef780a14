/*
 * A static Dagger provider method hands out the landing view model's fully qualified class name as
 * a plain string.
 */
package app.fenreno;

import dagger.Provides;

/**
 * View-model key for ApplicationComponent's key set.
 */
public final class KsaLandingViewModelNameProvider {

    @Provides
    public static String provideViewModelClassName() {
        return "com.garnelia.levelshoes.ui.home.fenreno.FenreNoLandingViewModel";
    }

    private KsaLandingViewModelNameProvider() {
    }
}
