/*
 * Refers to one order by its required id, with optional date, status and type strings read from
 * snake_case keys.
 */
package com.garnelia.levelshoes.data.models.orders

import com.google.gson.annotations.SerializedName

data class OrderReference(
    @SerializedName("date") val date: String?,
    @SerializedName("order_id") val orderId: String,
    @SerializedName("order_status") val orderStatus: String?,
    @SerializedName("order_type") val orderType: String?
)
