/*
 * Pairs a title string with a ContentValue; SizeGuideResponse holds a list of these.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.size

data class Content(
    val title: String,
    val content: ContentValue
)
