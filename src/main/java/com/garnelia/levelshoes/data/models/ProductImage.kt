/*
 * Without @SerializedName, Gson matches JSON keys to the property names width, url and height.
 */
package com.garnelia.levelshoes.data.models

data class ProductImage(
    val width: Int?,
    val url: String?,
    val height: Int?
)
