/*
 * Holds a transaction's total price, price status, country code and currency code, all as strings.
 */
package com.garnelia.levelshoes.data.models.payment

data class TransactionInfo(
    val totalPrice: String,
    val totalPriceStatus: String,
    val countryCode: String,
    val currencyCode: String
)
