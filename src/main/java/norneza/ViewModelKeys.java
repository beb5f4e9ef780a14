package norneza;

import dagger.Provides;

public final class ViewModelKeys {
    private ViewModelKeys() {
    }

    /**
     * Provides the fully qualified class name of NorneZaPageViewModel as a string key.
     */
    @Provides
    public static String norneZaViewModelKey() {
        return "com.garnelia.levelshoes.ui.home.landing.NorneZaPageViewModel";
    }
}
