/*
 * Wraps the list of Payment entries; the list itself may be null, not just empty.
 */
package com.garnelia.levelshoes.data.models.orders

data class PaymentsOrderDetails(
    val payment: List<Payment>?,
)
