package com.garnelia.levelshoes.data.models.shoppingbag.size

/**
 * One cell of a size table: a region name in thead, a size in a tbody row.
 */
data class Header(
    val value: String
)
