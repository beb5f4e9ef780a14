/*
 * Models a cart quote with its totals, line items and payment breakdown.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.cart

import com.google.gson.annotations.SerializedName

/**
 * Gson fills quoteId and museMemberId from the JSON keys quoteID and museMemberID.
 */
data class MuseInfoDetail(
    val grandTotal: Double,
    @field:SerializedName("quoteID")
    val quoteId: String,
    @field:SerializedName("museMemberID")
    val museMemberId: String?,
    val museItems: List<MuseItems>,
    val paymentDetails: PaymentDetails?,
    val taxAmount: Double,
    val museAppliedAmount: Double,
)
