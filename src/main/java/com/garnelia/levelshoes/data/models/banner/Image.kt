/*
 * Holds an image's width, height and URL, all nullable but with no defaults, so each must be
 * passed.
 */
package com.garnelia.levelshoes.data.models.banner

data class Image(
                val width: Int?,
                val height: Int?,
                val url: String?
)
