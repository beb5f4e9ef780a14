/*
 * Dagger module with one static @Provides method supplying the shared size selector view model's
 * fully qualified class name.
 */
package app.bag2;

import dagger.Module;
import dagger.Provides;

@Module
public final class SharedSizeSelectorViewModelProvider {
    private SharedSizeSelectorViewModelProvider() {
    }

    @Provides
    public static String getSharedSizeSelectorClassName() {
        return "com.garnelia.levelshoes.ui.bag.sizeselector.SharedSizeSelectorViewModel";
    }
}
