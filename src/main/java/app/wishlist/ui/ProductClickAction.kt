/*
 * Binds one product to a callback as a no-argument function; invoking it passes that stored
 * product.
 */
package app.wishlist.ui

import com.garnelia.levelshoes.data.models.wishlist.WishListResponse

class ProductClickAction(
    private val callback: (WishListResponse.ProductList.Product) -> Unit,
    private val product: WishListResponse.ProductList.Product
) : () -> Unit {
    override fun invoke() {
        callback(product)
    }
}
