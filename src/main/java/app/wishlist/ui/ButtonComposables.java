/*
 * Holds one composable lambda wrapping ButtonLambda.INSTANCE, created once at class load with a
 * fixed key and tracking turned off.
 */
package app.wishlist.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ButtonComposables {
  public static final ButtonComposables INSTANCE = new ButtonComposables();

  public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-614543711, false, ButtonLambda.INSTANCE);
}
