/*
 * Wraps a list of Header entries under a single body field.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.size

data class TBody(
    val body: List<Header>
)
