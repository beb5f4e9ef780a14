package app.styles;

import dagger.Provides;

/**
 * View-model key for ApplicationComponent's key set.
 */
public final class TextStyle2 {

    @Provides
    public static String provideKey() {
        // The key is the view model's fully qualified class name.
        return "com.garnelia.levelshoes.ui.bag.views.storecredit.StoreCreditViewModel";
    }

    private TextStyle2() {
    }
}
