/*
 * Pairs a stock status string with an integer quantity.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.size

data class StockInfo(
    val status: String,
    val quantity: Int
)
