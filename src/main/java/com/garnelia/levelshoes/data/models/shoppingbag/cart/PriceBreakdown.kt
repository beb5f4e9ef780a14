/*
 * Holds one price line: a title, an optional subtitle, a type tag and its value kept as text.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.cart

data class PriceBreakdown(
    val title: String,
    val subtitle: String?,
    val type: String,
    val value: String
)
