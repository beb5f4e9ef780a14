/*
 * Supplies, as a provided String, the full class name of the pre-loved view model.
 */
package app.fragments;

import dagger.Provides;

public final class PreLovedViewModelName {
    private PreLovedViewModelName(){

    }
    @Provides
    public static String viewModelName() {
        return "com.garnelia.levelshoes.ui.home.product.preloved.PreLovedViewModel";
    }
}
