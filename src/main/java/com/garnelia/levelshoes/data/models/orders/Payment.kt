/*
 * Holds one payment entry of an order; Gson fills it from JSON keys whose mixed casing the
 * SerializedName annotations match exactly.
 */
package com.garnelia.levelshoes.data.models.orders

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, so the amount stays text and any key missing from the JSON
 * arrives as null.
 */
data class Payment(
    @SerializedName("payment_amount")
    val paymentAmount: String?,
    @SerializedName("payment_Coupon_no")
    val paymentCouponNo: String?,
    @SerializedName("payment_currency")
    val paymentCurrency: String?,
    @SerializedName("payment_paymentMethod")
    val paymentPaymentMethod: String?,
    @SerializedName("payment_Payment_ID")
    val paymentPaymentID: String?
)
