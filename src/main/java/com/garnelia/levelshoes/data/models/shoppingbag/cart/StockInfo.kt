/*
 * Holds a stock status string, a quantity and an optional Badge, which may be null.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.cart

data class StockInfo(
    val status: String,
    val quantity: Int,
    val badge: Badge?
)
