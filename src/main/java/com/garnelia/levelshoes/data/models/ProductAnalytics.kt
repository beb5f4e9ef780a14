/*
 * Gson reads product details into this class: brand, three category levels, gender, item id, list,
 * name, variant, price and discount, all nullable.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The item_id property keeps the JSON key's snake case as its name. Properties are val, so Kotlin
 * code cannot reassign them once Gson has filled them.
 */
data class ProductAnalytics(
    @Expose
    @SerializedName("brand")
    val brand: String?,
    @Expose()
    @SerializedName("category1")
    val category1: String?,
    @Expose()
    @SerializedName("category2")
    val category2: String?,
    @Expose()
    @SerializedName("category3")
    val category3: String?,
    @Expose()
    @SerializedName("gender")
    val gender: String?,
    @Expose()
    @SerializedName("item_id")
    val item_id: String?,
    @Expose()
    @SerializedName("list")
    val list: String?,
    @Expose()
    @SerializedName("name")
    val name: String?,
    @Expose()
    @SerializedName("variant")
    val variant: String?,
    @Expose()
    @SerializedName("price")
    val price: Double?,
    @Expose()
    @SerializedName("discount")
    val discount: Double?
)
