/*
 * Builds a list item key for an in-stock product from its id; the index argument is ignored.
 */
package app.wishlist2

import com.garnelia.levelshoes.data.models.wishlist.WishListResponse.ProductList.Product

object InStockKeyFunction : (Int, Product) -> String {
    override fun invoke(index: Int, product: Product): String {
        return "in_stock_${product.id}"
    }
}
