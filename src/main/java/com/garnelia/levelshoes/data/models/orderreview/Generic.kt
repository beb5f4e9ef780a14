/*
 * Wraps one non-nullable grand total as a Double.
 */
package com.garnelia.levelshoes.data.models.orderreview

data class Generic(
    val grandTotal: Double
)
