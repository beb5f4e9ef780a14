/*
 * Returns one fixed key for every product, so all products it keys share it.
 */
package app.wishlist2

import com.garnelia.levelshoes.data.models.wishlist.WishListResponse.ProductList.Product

object ProductOutOfStockKeyFunction : (Product) -> String {
    override fun invoke(product: Product): String {
        return "product_out_of_stock"
    }
}
