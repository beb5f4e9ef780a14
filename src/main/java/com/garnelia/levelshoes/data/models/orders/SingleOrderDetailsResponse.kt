/*
 * Wraps a single OrderDetails read from the JSON key order, declared as non-null.
 */
package com.garnelia.levelshoes.data.models.orders

data class SingleOrderDetailsResponse(
    val order: OrderDetails
)
