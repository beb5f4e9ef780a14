/*
 * Holds one line of text, listed under a size-and-fit model's title.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.size

data class LineItem(
    val text: String
)
