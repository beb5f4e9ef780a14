/*
 * Dagger module whose static provider supplies a fixed fully qualified view-model class name as a
 * String; the private constructor prevents instances.
 */
package app.product;

import dagger.Provides;

public final class PreOrderViewModelKeyModule {
    private PreOrderViewModelKeyModule() {
    }

    @Provides
    public static String provideViewModelName() {
        return "com.garnelia.levelshoes.ui.home.product.PreOrderLearnMoreViewModel";
    }
}
