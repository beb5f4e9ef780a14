/*
 * Pairs a gateway name with its gateway merchant id, and both are required.
 */
package com.garnelia.levelshoes.data.models.payment

data class TokenizationParameters(
    val gateway: String,
    val gatewayMerchantId: String
)
