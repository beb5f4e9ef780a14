/*
 * Holds the stock quantity for one SKU, plus sibling SKUs that each carry their own StockInfo.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.size

data class SkuLevelStocks(
    val quantity: Int,
    val sku: String,
    val siblings: List<Sibling>
)
