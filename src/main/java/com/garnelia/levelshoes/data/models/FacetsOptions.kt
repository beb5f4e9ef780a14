/*
 * Holds one option's name, value, url, count and selected flag, all nullable.
 */
package com.garnelia.levelshoes.data.models

data class FacetsOptions(
    val selected: Boolean?,
    val value: String?,
    val name: String?,
    val url: String?,
    val count: Int?
)
