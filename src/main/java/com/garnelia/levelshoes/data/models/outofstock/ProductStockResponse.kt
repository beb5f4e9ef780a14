/*
 * Holds a total stock count, a source string and SkuLevelStock entries keyed by string.
 */
package com.garnelia.levelshoes.data.models.outofstock

data class ProductStockResponse(
    val totalStock: Int,
    val source: String,
    val skuLevelStocks: Map<String, SkuLevelStock>
)
