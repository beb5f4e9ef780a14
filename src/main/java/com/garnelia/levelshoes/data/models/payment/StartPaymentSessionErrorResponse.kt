/*
 * Holds the nullable title, description and reason of an error response.
 */
package com.garnelia.levelshoes.data.models.payment

data class StartPaymentSessionErrorResponse(
    val title: String?,
    val description: String?,
    val reason: String?
)
