/*
 * Carries order price figures read from snake_case JSON keys. Each amount is a nullable Double, so
 * an absent value stays null rather than zero.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.SerializedName

/**
 * tax_amount is the only field whose Kotlin name keeps the JSON's snake_case spelling.
 */
data class OmsPayload(
    @SerializedName("product_price_paid")
    var productPricePaid: Double?,

    @SerializedName("unit_retail")
    var unitRetail: Double?,

    @SerializedName("discount_amount")
    var discountAmount: Double?,

    @SerializedName("subtotal")
    var subtotal: Double?,

    @SerializedName("total")
    var total: Double?,

    @SerializedName("tax_amount")
    var tax_amount: Double?,

    @SerializedName("discount")
    var discount: Double?,

    @SerializedName("custom_duty")
    var customDuty: Double?)
