/*
 * Pairs a product id with its vpn in a value-compared data record.
 */
package app.wishlist.ui

data class WishlistButtonModel(
    val productId: String,
    val vpn: String,
)
