/*
 * Pairs a nullable points number with its text, and either may be null.
 */
package com.garnelia.levelshoes.data.models

data class MusePoints(
    val value: Int?,
    val text: String?
)
