/*
 * Pairs required banner text with an optional colour, image and action, each defaulting to null.
 */
package com.garnelia.levelshoes.data.models.banner

data class Banner(
    val text: String,
    val textColor: String? = null,
    val image: Image? = null,
    val action: Action? = null
)
