/*
 * Supplies to Dagger the clickable search results view model's fully qualified class name as a
 * plain string.
 */
package app.search;

import dagger.Provides;

public final class ClickableSearchModule {
    @Provides
    public static String provideClickableSearchViewModelName() {
        return "com.garnelia.levelshoes.ui.search.ClickableViewSearchResultsViewModel";
    }

    private ClickableSearchModule() {
        /*no-op*/
    }
}
