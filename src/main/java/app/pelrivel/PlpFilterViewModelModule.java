/*
 * Dagger module whose provider supplies a fully qualified view model class name as a String.
 */
package app.pelrivel;

import dagger.Module;
import dagger.Provides;

@Module
public final class PlpFilterViewModelModule {

    private PlpFilterViewModelModule() {
    }

    @Provides
    public static String providePlpSearchViewModelName() {
        return "com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersSelectionViewModel";
    }
}
