/*
 * Holds footer text plus an optional, nullable underlined text string.
 */
package com.garnelia.levelshoes.data.models.orderreview

data class Footer(
    val underlinedText: String?,
    val text: String
)
