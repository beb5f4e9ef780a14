/*
 * Nullable list of styles plus a nullable color; either may be absent.
 */
package com.garnelia.levelshoes.data.models

data class Styling(
    val styles: List<String>?,
    val color: String?,
)
