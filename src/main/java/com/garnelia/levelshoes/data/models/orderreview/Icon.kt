/*
 * Describes an icon by url, width and height, each nullable.
 */
package com.garnelia.levelshoes.data.models.orderreview

data class Icon(
    val height: Int?,
    val url: String?,
    val width: Int?
)
