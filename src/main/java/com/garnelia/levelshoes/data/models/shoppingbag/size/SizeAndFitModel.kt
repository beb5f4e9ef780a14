/*
 * Pairs a heading with its ordered list of text lines.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.size

data class SizeAndFitModel(
    val title: String,
    val lineItems: List<LineItem>
)
