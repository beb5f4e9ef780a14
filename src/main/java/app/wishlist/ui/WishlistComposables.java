/*
 * Holds one composable lambda wrapping WishlistLambda.INSTANCE, created once at class load with a
 * fixed key and tracking turned off.
 */
package app.wishlist.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class WishlistComposables {
  public static final WishlistComposables INSTANCE = new WishlistComposables();

  public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(1003812713, false, WishlistLambda.INSTANCE);
}
