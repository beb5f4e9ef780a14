/*
 * Pairs a product sku with a slot id; neither field may be null.
 */
package com.garnelia.levelshoes.data.models.dynamicyield

data class Slot(
    val sku: String,
    val slotId: String
)
