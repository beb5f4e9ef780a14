/*
 * Breaks a payment into cash, discount, gift card and store credits.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.cart

data class PaymentDetails(
    val cash: Double?,
    val discount: Double?,
    val giftCard: Double?,
    val storeCredits: Double?
)
