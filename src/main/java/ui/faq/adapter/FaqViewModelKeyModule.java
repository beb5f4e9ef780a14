package ui.faq.adapter;

import dagger.Provides;

/**
 * View-model key for ApplicationComponent's key set.
 */
public final class FaqViewModelKeyModule {

    @Provides
    public static String provideKey() {
        // The key is the view model's fully qualified class name.
        return "com.garnelia.levelshoes.ui.profile.faq.FaqViewModel";
    }

    private FaqViewModelKeyModule() {
    }
}
