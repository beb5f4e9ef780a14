/*
 * Exposes a static provider that returns the fully qualified SizeSelectorBottomSheetViewModel
 * class name as a String; no instance can be created.
 */
package app.product;

import dagger.Provides;

public final class SizeSelectorViewModelKeyModule {
    private SizeSelectorViewModelKeyModule() {
    }

    @Provides
    public static String provideSizeSelectorViewModelKey() {
        return "com.garnelia.levelshoes.ui.home.product.SizeSelectorBottomSheetViewModel";
    }
}
