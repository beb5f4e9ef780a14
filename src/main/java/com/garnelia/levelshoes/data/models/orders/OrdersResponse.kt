/*
 * Reads the JSON orders array into a mutable ArrayList of Order objects.
 */
package com.garnelia.levelshoes.data.models.orders

import com.google.gson.annotations.SerializedName

data class OrdersResponse(
    @SerializedName("orders") val orders: ArrayList<Order>,
)
