/*
 * Wraps an order's lines, read from the JSON key line, which may be null.
 */
package com.garnelia.levelshoes.data.models.orders

data class OrderLineDetails(
    val line: List<Line>?
)
