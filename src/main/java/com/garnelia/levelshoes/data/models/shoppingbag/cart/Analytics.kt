package com.garnelia.levelshoes.data.models.shoppingbag.cart

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any may be missing and readers must check. SerializedName maps the JSON
 * quoteID field onto quoteId.
 */
data class Analytics(
    val orderId: String?,
    val orderValue: Double?,
    val grandTotal: Double?,
    val taxAmount: Double?,
    val museApplied: Double?,
    val affiliation: String?,
    val currency: String?,
    val shippingAmount: Double?,
    @SerializedName("quoteID")
    val quoteId: String?,
    val storeCredit: Double?,
    val deliveryTier: String?,
    val egcApplied: Double?,
    val giftMessage: String?,
    val giftWrap: Boolean?,
    val orderAddressCity: String?,
    val packageType: Int?,
    val shippingTier: String?,
    val couponCode: String?,
    val items: List<ItemAnalytics>?
)
