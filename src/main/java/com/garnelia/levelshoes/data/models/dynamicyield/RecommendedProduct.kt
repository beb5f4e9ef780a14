/*
 * Holds one recommended product's display data: ids, name, brand, image, prices kept as strings,
 * and analytics. Every field is nullable, so an absent value arrives as null.
 */
package com.garnelia.levelshoes.data.models.dynamicyield

import com.garnelia.levelshoes.data.models.ProductAnalytics
import com.garnelia.levelshoes.data.models.ProductImage

data class RecommendedProduct(
    val vpn: String?,
    val id: String?,
    val name: String?,
    val brandName: String?,
    val image: ProductImage?,
    val originalPrice: String?,
    val salePrice: String?,
    val analytics: ProductAnalytics?
)
