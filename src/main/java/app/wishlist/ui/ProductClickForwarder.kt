/*
 * Wraps a product callback as a function object; each invoke passes the given product straight
 * through.
 */
package app.wishlist.ui

import com.garnelia.levelshoes.data.models.wishlist.WishListResponse

class ProductClickForwarder(
    private val callback: (WishListResponse.ProductList.Product) -> Unit
) : (WishListResponse.ProductList.Product) -> Unit {
    override fun invoke(product: WishListResponse.ProductList.Product) {
        callback(product)
    }
}
