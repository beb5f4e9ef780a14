/*
 * Holds an image and a video string, either of which may be null.
 */
package com.garnelia.levelshoes.data.models.config

data class Media(
    val image: String?,
    val video: String?
)
