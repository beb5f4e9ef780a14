/*
 * Wraps one text string, the only field a badge carries.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.cart

data class Badge(
    val text: String
)
