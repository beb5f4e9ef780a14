/*
 * Wraps a single order's details read from the JSON key orders.
 */
package com.garnelia.levelshoes.data.models.orders

class OrderDetailsResponse(
    val orders: SingleOrderDetailsResponse
)
