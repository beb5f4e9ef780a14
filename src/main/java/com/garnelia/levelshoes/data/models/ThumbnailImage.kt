/*
 * Image URL with its width and height, all three non-null.
 */
package com.garnelia.levelshoes.data.models

data class ThumbnailImage(
    val width: Int,
    val url: String,
    val height: Int,
)
