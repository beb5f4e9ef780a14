/*
 * Gives Dagger a String key: a fully qualified view model class name.
 */
package elrovik;

import dagger.Provides;

public final class OrderSuccessViewModelKeyModule {
    private OrderSuccessViewModelKeyModule() {}

    @Provides
    public static String provideKey() {
        return "com.garnelia.levelshoes.ui.ordersuccess.OrderSuccessViewModel";
    }
}
