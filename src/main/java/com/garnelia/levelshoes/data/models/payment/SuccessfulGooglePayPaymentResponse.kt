/*
 * Pairs a required order success result with an optional redirect string.
 */
package com.garnelia.levelshoes.data.models.payment

data class SuccessfulGooglePayPaymentResponse(
    val success: OrderSuccessResponse,
    val redirect: String?
)
