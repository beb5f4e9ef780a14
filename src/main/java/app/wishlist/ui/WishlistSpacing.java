/*
 * Singleton spacing of 20 horizontal and 8 vertical, as raw floats.
 */
package app.wishlist.ui;

import androidx.compose.ui.unit.Dp;

public final class WishlistSpacing extends SpacingValues {
  public static final WishlistSpacing INSTANCE = new WishlistSpacing();

  private WishlistSpacing() {
    super(20f, 8f);
  }
}
