package com.garnelia.levelshoes.data.models.payment

import id.c_2

/**
 * Every property is a non-null String with no default, so each must be supplied.
 */
data class CreditCardFormResponse(
    @c_2("baseURL")
    val baseUrl: String,
    val expiryMonth: String,
    val expiryYear: String,
    val template: String,
    val cardNumberKey: String,
    val cvvKey: String,
    val cardHolderNameKey: String,
    val grandTotalKey: String,
)
