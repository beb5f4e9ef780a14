/*
 * Describes one language by its name and whether it reads right to left.
 */
package com.garnelia.levelshoes.data.models.config

data class Language(
    val isRightToLeft: Boolean,
    val name: String
)
