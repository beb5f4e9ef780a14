/*
 * Maps any wishlist product to one fixed analytics name, ignoring the product.
 */
package app.wishlist.ui

import com.garnelia.levelshoes.data.models.wishlist.WishListResponse

val ProductAnalyticsName = { product: WishListResponse.ProductList.Product ->
    "similar_products"
}
