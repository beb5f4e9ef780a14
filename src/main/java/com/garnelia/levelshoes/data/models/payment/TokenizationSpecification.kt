/*
 * Couples a tokenization type string with its required gateway parameters.
 */
package com.garnelia.levelshoes.data.models.payment

data class TokenizationSpecification(
    val type: String,
    val parameters: TokenizationParameters
)
