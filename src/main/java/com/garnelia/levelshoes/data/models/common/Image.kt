/*
 * Holds a non-null image URL and size, unlike the banner package's all-nullable Image.
 */
package com.garnelia.levelshoes.data.models.common

data class Image(
    val url: String,
    val width: Int,
    val height: Int
)
