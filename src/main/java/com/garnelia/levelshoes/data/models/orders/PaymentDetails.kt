/*
 * Carries only a payment currency, which may be null when the key is absent.
 */
package com.garnelia.levelshoes.data.models.orders

data class PaymentDetails(
    val currency: String?,
)
