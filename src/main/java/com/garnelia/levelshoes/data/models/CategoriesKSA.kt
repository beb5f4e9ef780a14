package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and productVpn may be null as well as empty, so check both.
 */
data class CategoriesKSA(
    @Expose
    @SerializedName(value = "category_id")
    var categoryId: Int?,
    @Expose
    @SerializedName(value = "category_title")
    var categoryTitle: String?,
    @Expose
    @SerializedName(value = "image")
    var image: String?,
    @Expose
    @SerializedName(value = "product_vpn")
    var productVpn: ArrayList<ProductVPN>?)
{
    /** The category id as the landing screen reads it, and the category title as its title. */
    val contentUrl: String? get() = categoryId?.toString()
    val title: String? get() = categoryTitle
}
