/*
 * Google Pay token parts: signature, protocol version and signed message, all as strings.
 */
package com.garnelia.levelshoes.data.models.payment

data class GooglePay(
    val signature: String,
    val protocolVersion: String,
    val signedMessage: String
)
