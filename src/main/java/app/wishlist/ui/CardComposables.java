/*
 * Holds one composable lambda wrapping CardLambda.INSTANCE, created once at class load with a
 * fixed key and tracking turned off.
 */
package app.wishlist.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class CardComposables {
  public static final CardComposables INSTANCE = new CardComposables();

  public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-523071611, false, CardLambda.INSTANCE);
}
