/*
 * Provides to Dagger, from a static method, the designers search filter view model's fully
 * qualified class name.
 */
package app.pelrivel;

import dagger.Provides;

/**
 * View-model key for ApplicationComponent's key set.
 */
public final class AddressFormMode {

    @Provides
    public static String provideKey() {
        return "com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersDesignersViewModel";
    }

    private AddressFormMode() {
    }
}
