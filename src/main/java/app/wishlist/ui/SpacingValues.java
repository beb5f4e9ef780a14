/*
 * Base type holding a horizontal and vertical float spacing pair, fixed once at construction.
 */
package app.wishlist.ui;

public abstract class SpacingValues {
  public final float horizontal;

  public final float vertical;

  public SpacingValues(float horizontal, float vertical) {
    this.horizontal = horizontal;
    this.vertical = vertical;
  }
}
