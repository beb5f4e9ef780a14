package com.garnelia.levelshoes.data.models.shoppingbag.cart

import com.google.gson.annotations.SerializedName

data class ItemAnalytics(
    val brand: String?,
    val category1: String?,
    val category2: String?,
    val category3: String?,
    val category4: String?,
    val category5: String?,
    val grandTotal: Double?,
    val discount: Double?,
    val gender: String?,
    @field:SerializedName("item_id")
    val itemId: String?,
    val list: String?,
    val name: String?,
    val sku: String?,
    val variant: String?,
    val originalPrice: Double?,
    val quantity: Int?,
    val price: Double?
) {
    // When both prices are present and equal, originalPrice is returned;
    // otherwise price, or originalPrice if price is missing.
    val effectivePrice: Double?
        get() {
            // Values compare as primitive doubles, so a NaN price never matches and falls through
            // to price.
            if (originalPrice != null && price != null && originalPrice.toDouble() == price.toDouble())
                return originalPrice

            // For example, price 80.0 with originalPrice 100.0 gives 80.0. The result is null only
            // when both are null.
            return price ?: originalPrice // fallback if price is null
        }
}
