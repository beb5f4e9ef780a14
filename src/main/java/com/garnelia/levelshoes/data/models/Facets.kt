/*
 * Groups a key, a label, a nullable option list, and min and max bounds kept as strings.
 */
package com.garnelia.levelshoes.data.models

data class Facets(
    val options: List<FacetsOptions>?,
    val key: String?,
    val label: String?,
    val min: String?,
    val max: String?
)
