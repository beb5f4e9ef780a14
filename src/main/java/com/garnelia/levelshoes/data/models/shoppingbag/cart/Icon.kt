/*
 * Gives an icon's address and pixel size, all declared non-null.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.cart

data class Icon(
    val width: Int,
    val height: Int,
    val url: String
)
