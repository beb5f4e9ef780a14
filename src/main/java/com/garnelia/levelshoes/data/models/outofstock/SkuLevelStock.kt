/*
 * Holds one SKU's quantity plus a string-keyed map of integer inventory counts.
 */
package com.garnelia.levelshoes.data.models.outofstock

data class SkuLevelStock(
    val inventory: Map<String, Int>,
    val quantity: Int,
    val sku: String
)
