/*
 * Pairs a list of similar products with a timestamp that defaults to the moment the value is
 * created.
 */
package app.wishlist2

import com.garnelia.levelshoes.data.models.wishlist.WishListResponse

data class SimilarProducts(
    val updatedAt: Long = System.currentTimeMillis(),
    val products: List<WishListResponse.ProductList.Product> = emptyList()
)
