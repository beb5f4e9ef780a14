/*
 * Links a SKU to its StockInfo; it appears in the SkuLevelStocks.siblings list.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.size

data class Sibling(
    val stockInfo: StockInfo,
    val sku: String
)
