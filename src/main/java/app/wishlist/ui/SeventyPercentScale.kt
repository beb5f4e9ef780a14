/*
 * Scales a distance to 70%; for example, 100 becomes 70.
 */
package app.wishlist.ui

object SeventyPercentScale : (Float) -> Float {
    override fun invoke(distance: Float): Float =
        distance * 0.7f
}
