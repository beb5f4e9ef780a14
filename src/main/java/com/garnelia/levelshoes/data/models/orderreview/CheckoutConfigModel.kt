/*
 * Groups a checkout public key with country and currency codes, all three as required strings.
 */
package com.garnelia.levelshoes.data.models.orderreview

data class CheckoutConfigModel(
    val checkoutPublicKey: String,
    val countryCode: String,
    val currencyCode: String
)
