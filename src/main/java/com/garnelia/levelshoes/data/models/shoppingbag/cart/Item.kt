/*
 * Holds one shopping-bag cart entry as Gson reads it from JSON, with nested gift-card and drop
 * details; none of these data classes has logic of its own.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.cart

import com.garnelia.levelshoes.data.models.common.Image
import com.google.gson.annotations.SerializedName

/**
 * Prices and discount stay strings as received, and cartItemId is read from the JSON key
 * cartItemID.
 */
data class Item(
    val brandName: String,
    val image: Image,
    val discountPercentage: String?,
    val isReturnable: Boolean,
    val name: String,
    val originalPrice: String,
    val quantity: Int,
    val salePrice: String?,
    val sizes: List<Size>,
    val sku: String,
    val vpn: String,
    val sizeGuideRegionLabel: String?,
    val sizeLabel: String,
    val productType: String,
    @SerializedName("cartItemID")
    val cartItemId: Int,
    val id: Int,
    val analytics: ItemAnalytics?,
    @SerializedName("giftCardData")
    val giftCardData: GiftCardDetails,
    val dropInfo: DropInfo?
) {
    /**
     * Every field is nullable, so any part of the gift-card details may be absent.
     */
    data class GiftCardDetails(
        val toName: String?,
        val toEmail: String?,
        val fromName: String?,
        val fromEmail: String?,
        val message: String?,
    )

    /**
     * The date stays an unparsed, nullable string.
     */
    data class DropInfo(
        val authInvalidationDate: String?,
        val isDrop: Boolean
    )
}
