/*
 * Dagger module that binds a String holding the OrdersViewModel class's fully qualified name.
 */
package app.orders;

import dagger.Module;
import dagger.Provides;

@Module
public final class OrdersModule {

    /**
     * Only static provider methods are used, so the module is never instantiated.
     */
    private OrdersModule() {}

    @Provides
    public static String provideOrdersViewModelName() {
        return "com.garnelia.levelshoes.ui.orders.OrdersViewModel";
    }
}
