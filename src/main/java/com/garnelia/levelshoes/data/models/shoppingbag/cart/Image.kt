/*
 * Gives an image's address and size, each of which may be null.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.cart

data class Image(
    val height: Int?,
    val url: String?,
    val width: Int?
)
