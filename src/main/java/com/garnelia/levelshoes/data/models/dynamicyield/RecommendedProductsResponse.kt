/*
 * Wraps the recommended products, keyed by a string, with one product per key.
 */
package com.garnelia.levelshoes.data.models.dynamicyield

data class RecommendedProductsResponse(
    val products: Map<String, RecommendedProduct>
)
