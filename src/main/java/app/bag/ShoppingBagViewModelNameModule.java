/*
 * Dagger module that provides the fully qualified class name of ShoppingBagViewModel as a String.
 */
package app.bag;

import dagger.Provides;

public final class ShoppingBagViewModelNameModule {
    private ShoppingBagViewModelNameModule() {
    }

    @Provides
    public static String viewModelClassName() {
        return "com.garnelia.levelshoes.ui.bag.ShoppingBagViewModel";
    }
}
