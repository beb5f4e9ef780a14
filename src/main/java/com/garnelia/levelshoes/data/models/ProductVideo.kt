/*
 * Holds a product video's URL, position and optional thumbnail.
 */
package com.garnelia.levelshoes.data.models

data class ProductVideo(
    val url: String,
    val position: Int,
    val thumbnailImage: ThumbnailImage?
)
