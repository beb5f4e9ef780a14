package com.garnelia.levelshoes.data.models.payment

import id.c_2

/**
 * Both fields are nullable; callers must check action and orderId before use.
 */
data class StartPaymentSessionResponse(
    val action: Action?,
    @c_2("orderID") val orderId: String?,
)
