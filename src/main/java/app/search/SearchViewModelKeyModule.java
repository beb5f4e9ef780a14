/*
 * A Dagger @Provides method supplies SearchViewModel's fully qualified class name as a String; the
 * class cannot be instantiated.
 */
package app.search;

import dagger.Provides;

public final class SearchViewModelKeyModule {
    private SearchViewModelKeyModule() {}

    @Provides
    public static String provideSearchViewModelName() {
        return "com.garnelia.levelshoes.ui.search.SearchViewModel";
    }
}
