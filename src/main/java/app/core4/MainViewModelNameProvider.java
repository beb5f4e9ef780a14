package app.core4;

import dagger.Provides;

/**
 * Provides the fully-qualified class name of MainViewModel.
 */
public final class MainViewModelNameProvider {

    private MainViewModelNameProvider() {}

    @Provides
    public static String provideViewModelName() {
        // Must stay equal to MainViewModel's package and class name if that class is moved or
        // renamed.
        return "com.garnelia.levelshoes.ui.MainViewModel";
    }
}
