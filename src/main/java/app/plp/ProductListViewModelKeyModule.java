/*
 * Dagger module that provides the fully qualified product list view model class name as a String.
 */
package app.plp;

import dagger.Provides;

public final class ProductListViewModelKeyModule {
    private ProductListViewModelKeyModule() {}

    @Provides
    public static String provideProductListViewModelKey() {
        return "com.garnelia.levelshoes.ui.plp.ProductListViewModel";
    }
}
