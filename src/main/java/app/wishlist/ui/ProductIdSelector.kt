/*
 * Lambda returning the id of whatever wishlist product it receives.
 */
package app.wishlist.ui

import com.garnelia.levelshoes.data.models.wishlist.WishListResponse

val ProductIdSelector = { product: WishListResponse.ProductList.Product ->
    product.id
}
