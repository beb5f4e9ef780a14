/*
 * Value object for a single scale factor. equals uses Float.compare, so NaN equals NaN while 0.0f
 * and -0.0f differ, and Float.hashCode agrees with that rule.
 */
package app.wishlist.ui;

public final class WishlistAnimationState {
  public final float scale;

  public WishlistAnimationState(float scale) {
    this.scale = scale;
  }

  @Override
  public final boolean equals(Object paramObject) {
    if (this == paramObject)
      return true; 
    if (!(paramObject instanceof WishlistAnimationState))
      return false; 
    WishlistAnimationState wishlistAnimationState = (WishlistAnimationState)paramObject;
    return (Float.compare(this.scale, wishlistAnimationState.scale) == 0);
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(this.scale);
  }

  @Override
  public final String toString() {
    return "WishlistAnimationState(scale=" + this.scale + ')';
  }
}
