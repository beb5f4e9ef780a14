/*
 * Carries a single non-null Boolean status for a cancelled payment session.
 */
package com.garnelia.levelshoes.data.models.payment

data class CancelPaymentSessionResponse(
    val status: Boolean
)
