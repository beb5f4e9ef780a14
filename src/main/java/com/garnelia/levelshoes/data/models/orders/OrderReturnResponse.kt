/*
 * Carries a message, a boolean status and a message_status string from the JSON reply.
 */
package com.garnelia.levelshoes.data.models.orders

import com.google.gson.annotations.SerializedName

data class OrderReturnResponse(
    val message: String,
    val status: Boolean,
    @SerializedName("message_status") val messageStatus: String
)
