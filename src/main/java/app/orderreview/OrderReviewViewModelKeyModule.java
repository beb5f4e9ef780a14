/*
 * Dagger module that provides the fully qualified order review view model class name as a String.
 */
package app.orderreview;

import dagger.Provides;

public final class OrderReviewViewModelKeyModule {
    private OrderReviewViewModelKeyModule() {}

    @Provides
    public static String provideOrderReviewViewModelKey() {
        return "com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel";
    }
}
