/*
 * Gives a nullable url, width and height, separate from the cart package's Image.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.size

data class Image(
    val url: String?,
    val width: Int?,
    val height: Int?
)
