/*
 * Holds the card form data Gson parses from the server: a base URL, expiry month and year, a
 * template, and key strings for card number, CVV, holder name and grand total.
 */
package com.garnelia.levelshoes.data.models.payment

import com.google.gson.annotations.SerializedName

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
) {
    // Accessor calls of the card payment callback, which fills the form template
    @JvmName("baseUrlOf") fun getBaseUrl(): String = baseUrl
    @JvmName("expiryMonthOf") fun getExpiryMonth(): String = expiryMonth
    @JvmName("expiryYearOf") fun getExpiryYear(): String = expiryYear
    @JvmName("templateOf") fun getTemplate(): String = template
    @JvmName("cardNumberKeyOf") fun getCardNumberKey(): String = cardNumberKey
    @JvmName("cvvKeyOf") fun getCvvKey(): String = cvvKey
    @JvmName("cardHolderNameKeyOf") fun getCardHolderNameKey(): String = cardHolderNameKey
    @JvmName("grandTotalKeyOf") fun getGrandTotalKey(): String = grandTotalKey
}
