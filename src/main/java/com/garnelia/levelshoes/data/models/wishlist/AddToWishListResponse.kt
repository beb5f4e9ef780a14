/*
 * Wraps returned wish-list items, giving an empty list when none arrive.
 */
package com.garnelia.levelshoes.data.models.wishlist

data class AddToWishListResponse(
    val items: List<WishListResponse.WishList.Item>?
) {
    fun getWishListItems(): List<WishListResponse.WishList.Item> = items.orEmpty()
}
