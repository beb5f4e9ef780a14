/*
 * Image reference holding a URL with integer width and height, all required.
 */
package com.garnelia.levelshoes.data.models.orderreview.packagingoption

data class Image(
    val height: Int,
    val url: String,
    val width: Int
)
