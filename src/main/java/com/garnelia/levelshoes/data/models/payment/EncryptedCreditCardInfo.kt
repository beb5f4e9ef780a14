/*
 * Card payment fields, with the holder name in clear text and the number, expiry and security code
 * encrypted.
 */
package com.garnelia.levelshoes.data.models.payment

data class EncryptedCreditCardInfo(
    val holderName: String,
    val encryptedCardNumber: String,
    val encryptedExpiryMonth: String,
    val encryptedExpiryYear: String,
    val encryptedSecurityCode: String,
)
