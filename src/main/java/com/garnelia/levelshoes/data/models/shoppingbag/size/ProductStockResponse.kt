/*
 * Maps SKU string keys to SkuLevelStocks in a java.util.HashMap, alongside an overall stock count.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.size

import java.util.HashMap

data class ProductStockResponse(val skuLevelStocks: HashMap<String, SkuLevelStocks>, val totalStock: Int)
