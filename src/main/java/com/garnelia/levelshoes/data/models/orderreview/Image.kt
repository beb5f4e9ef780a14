/*
 * Describes an image by url, width and height, each nullable.
 */
package com.garnelia.levelshoes.data.models.orderreview

data class Image(
    val url: String?,
    val width: Int?,
    val height: Int?
)
