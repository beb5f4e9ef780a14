/*
 * Describes a size option by id, label, size id and SKU; Gson reads the JSON key sizeID into
 * sizeId.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.cart

import com.google.gson.annotations.SerializedName

data class Size(
    val id: Int,
    val label: String,
    @SerializedName("sizeID")
    val sizeId: Int,
    val sku: String
)
