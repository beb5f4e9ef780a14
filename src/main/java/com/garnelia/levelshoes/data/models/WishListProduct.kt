/*
 * Holds one wishlist entry as Gson reads it from JSON, mapping snake_case keys such as
 * "wishlist_item_id" to joined property names, with the item's group price and product as nested
 * models.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

/**
 * Every property is a var, so values can be changed after parsing; qty stays nullable when the key
 * is absent.
 */
data class WishListProduct (
    @SerializedName("manufacturer") @Expose var manufacturer: String?,
    @SerializedName("wishlist_item_id") @Expose var wishlistitemid: String?,
    @SerializedName("wishlist_id") @Expose var wishlistid: String?,
    @SerializedName("store_id") @Expose var storeid: String?,
    @SerializedName("qty") @Expose var qty: Int ?,
    @SerializedName("product_id") @Expose var productid: String?,
    @SerializedName("description") @Expose var description: String?,
    @SerializedName("added_at") @Expose var addedat: String?,
    @SerializedName("group_price") @Expose var groupPrice: GroupPrice?,
    @SerializedName("product") @Expose var product: Product
)
