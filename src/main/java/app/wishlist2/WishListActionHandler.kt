/*
 * A function object whose mode decides when onAction runs: mode 0 only for a SHOPPING_BAG route,
 * mode 1 only for true, and any other mode always, returning its result.
 */
package app.wishlist2

import app.background.WishlistRoute

internal class WishListActionHandler(private val mode: Int, private val onAction: () -> Any?): (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                when (value as WishlistRoute) {
                    WishlistRoute.SHOPPING_BAG -> onAction()
                    else -> {}
                }
                return Unit
            }
            1 -> {
                if (value as Boolean) {
                    onAction()
                }
                return Unit
            }
            else -> return onAction()
        }
    }
}
