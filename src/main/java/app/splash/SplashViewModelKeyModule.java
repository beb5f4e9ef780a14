package app.splash;

import dagger.Provides;

/**
 * Supplies the splash view model's fully qualified name, its key in the view-model map.
 */
public final class SplashViewModelKeyModule {

    private SplashViewModelKeyModule() {}

    @Provides
    public static String provideKey() {
        return "com.garnelia.levelshoes.ui.splash.SplashViewModel";
    }
}
