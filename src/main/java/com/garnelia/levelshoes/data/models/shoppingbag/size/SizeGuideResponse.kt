/*
 * Top-level size-guide payload, holding a list of titled Content tables.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.size

data class SizeGuideResponse(
    val content: List<Content>
)
