/*
 * Carries the payment type, guest flag, and an optional total and encrypted card.
 */
package com.garnelia.levelshoes.data.models.payment

data class StartPaymentRequest(
    val type: String,
    val isGuest: Boolean,
    val grandTotal: Double?,
    val encryptedCard: EncryptedCreditCardInfo?
)
