/*
 * Wraps the cart response's footer as an optional list of Blocks.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.cart

data class Footer(
    val blocks: List<Blocks>?
)
