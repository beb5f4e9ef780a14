/*
 * Holds a singleton and two shared composable lambdas. horizontalLambda wraps
 * ProductMediaLoadingLambda.INSTANCE and verticalLambda wraps
 * ProductMediaPlaceholderLambda.INSTANCE, and each is built once when the class loads.
 */
package app.pageindicator;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PageIndicatorComposables {
    public static final PageIndicatorComposables INSTANCE = new PageIndicatorComposables();
    public static final ComposableLambda horizontalLambda = ComposableLambdaKt.composableLambdaInstance(-1619662885, false, ProductMediaLoadingLambda.INSTANCE);
    public static final ComposableLambda verticalLambda = ComposableLambdaKt.composableLambdaInstance(1049454949, false, ProductMediaPlaceholderLambda.INSTANCE);
}
