/*
 * Maps string keys to SkuLevelStocks from the shopping-bag size package, not to the SkuLevelStock
 * type beside it.
 */
package com.garnelia.levelshoes.data.models.outofstock

import com.garnelia.levelshoes.data.models.shoppingbag.size.SkuLevelStocks

data class StockCheckResponse(
    val skuLevelStocks: Map<String, SkuLevelStocks>
)
