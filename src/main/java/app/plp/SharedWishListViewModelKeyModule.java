/*
 * Dagger module that provides the fully qualified shared wish list view model class name as a
 * String.
 */
package app.plp;

import dagger.Provides;

public final class SharedWishListViewModelKeyModule {
    private SharedWishListViewModelKeyModule() {}

    @Provides
    public static String provideSharedWishListViewModelKey() {
        return "com.garnelia.levelshoes.ui.plp.SharedWishListViewModel";
    }
}
