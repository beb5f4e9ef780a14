/*
 * Supplies, as a provided String, the full class name of the wish-list view model.
 */
package app.wishlist2;

import dagger.Provides;

public final class WishListNameProvider {
    private WishListNameProvider(){

    }

    @Provides
    public static String name() {
        return "com.garnelia.levelshoes.ui.wishlist.WishListViewModel";
    }


}
