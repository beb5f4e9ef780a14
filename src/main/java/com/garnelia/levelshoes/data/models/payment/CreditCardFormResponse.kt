package com.garnelia.levelshoes.data.models.payment

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null String with no default, so each must be supplied.
 */
data class CreditCardFormResponse(
    @SerializedName("baseURL")
    val baseUrl: String,
    val expiryMonth: String,
    val expiryYear: String,
    val template: String,
    val cardNumberKey: String,
    val cvvKey: String,
    val cardHolderNameKey: String,
    val grandTotalKey: String,
)
