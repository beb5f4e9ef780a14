/*
 * A Dagger @Provides static method supplies the SubCategoryViewModel class name as a String; the
 * private constructor blocks instances.
 */
package app.search;

import dagger.Provides;

public final class SubCategoryViewModelKeyModule {
    private SubCategoryViewModelKeyModule() {}

    @Provides
    public static String provideSubCategoryViewModelName() {
        return "com.garnelia.levelshoes.ui.search.SubCategoryViewModel";
    }
}
