/*
 * Static @Provides method returning the size guide view model's fully qualified class name as a
 * String.
 */
package app.bag2;

import dagger.Provides;

public final class SizeGuideViewModelProvider {
    private SizeGuideViewModelProvider() {
    }

    @Provides
    public static String getSizeGuideViewModelClassName() {
        return "com.garnelia.levelshoes.ui.bag.sizeselector.SizeGuideViewModel";
    }
}
