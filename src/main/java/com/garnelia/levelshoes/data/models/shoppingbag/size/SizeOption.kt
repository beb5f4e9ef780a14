/*
 * Describes one selectable size by its id, label, sku and stock flag.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.size

data class SizeOption(
    val id: Int,
    val isInStock: Boolean,
    val label: String,
    val sku: String
)
