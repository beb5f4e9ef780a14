/*
 * Gson model for one product in a more-from-brand list; only productType needs an explicit key
 * mapping.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.SerializedName

/**
 * Prices arrive and stay as strings, so they must be parsed before any arithmetic or comparison.
 */
data class MoreFromBrandProduct(
    val category: Int,
    val id: Long,
    val action: ProductAction,
    val analytics: ProductAnalytics,
    val brandName: String,
    val name: String,
    val originalPrice:String,
    val salePrice:String,
    @SerializedName("product_type") val productType: String,
    val imagePreviewGallery: List<ProductImage>,
    val image: ProductImage,
    val vpn: String,
)
