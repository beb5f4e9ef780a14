/*
 * Pairs a SKU with its own StockInfo; StockInformation holds a list of these.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.cart

data class Sibling(
    val stockInfo: StockInfo,
    val sku: String
)
