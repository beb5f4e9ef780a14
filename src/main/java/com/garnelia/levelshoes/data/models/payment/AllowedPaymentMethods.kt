/*
 * Groups a type string with its tokenization specification and parameters; all three are non-null.
 */
package com.garnelia.levelshoes.data.models.payment

data class AllowedPaymentMethods(
    val type: String,
    val tokenizationSpecification: TokenizationSpecification,
    val parameters: Parameters
)
