/*
 * Pairs a text label with the Action value attached to it.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.cart

data class Category(
    val action: Action,
    val label: String
)
