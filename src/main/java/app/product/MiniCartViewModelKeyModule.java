/*
 * Dagger module whose static provider returns the fully qualified MiniCartViewModel class name as
 * a String; the private constructor prevents instances.
 */
package app.product;

import dagger.Module;
import dagger.Provides;

@Module
public final class MiniCartViewModelKeyModule {
    private MiniCartViewModelKeyModule() {
    }

    @Provides
    public static String provideMiniCartViewModelKey() {
        return "com.garnelia.levelshoes.ui.home.product.MiniCartViewModel";
    }
}
