/*
 * Builds a list item key for an out-of-stock product, distinct from in-stock keys by its prefix.
 */
package app.wishlist2

import com.garnelia.levelshoes.data.models.wishlist.WishListResponse.ProductList.Product

object OutOfStockKeyFunction : (Product) -> String {
    override fun invoke(product: Product): String {
        return "out_of_stock_${product.id}"
    }
}
