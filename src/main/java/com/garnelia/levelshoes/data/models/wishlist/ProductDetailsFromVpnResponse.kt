/*
 * Holds an optional map from string keys to product entries.
 */
package com.garnelia.levelshoes.data.models.wishlist

data class ProductDetailsFromVpnResponse(
    val products: Map<String, WishListResponse.ProductList.Product>?
)
