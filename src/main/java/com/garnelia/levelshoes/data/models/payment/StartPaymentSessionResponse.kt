/*
 * Holds an optional next action and order id for a started payment session.
 */
package com.garnelia.levelshoes.data.models.payment

import com.google.gson.annotations.SerializedName

data class StartPaymentSessionResponse(
    val action: Action?,
    @SerializedName("orderID") val orderId: String?,
)
