/*
 * Describes a region by numeric id, string identifier and display label, plus whether it is
 * selected.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.cart

data class Region(
    val id: Int,
    val identifier: String,
    val label: String,
    val selected: Boolean
)
