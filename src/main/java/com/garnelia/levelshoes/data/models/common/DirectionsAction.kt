/*
 * Pairs a required title with a nullable URL that has no default and must be passed.
 */
package com.garnelia.levelshoes.data.models.common

data class DirectionsAction(
    val title: String,
    val url: String?
)
