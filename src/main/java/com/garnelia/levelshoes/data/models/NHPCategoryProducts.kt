/*
 * Holds one product entry from a category listing as Gson reads it from JSON: prices, name, brand,
 * images, badges, videos and analytics. Every field is nullable, so a key missing from the JSON
 * leaves its field null.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NHPCategoryProducts(
    @SerializedName("salePrice")
    @Expose
    var salePrice: String?,

    @SerializedName("action")
    @Expose
    var action: ProductAction?,

    @SerializedName("name")
    @Expose
    var name: String?,

    @SerializedName("vpn")
    @Expose
    var vpn: String?,

    @SerializedName("imagePreviewGallery")
    @Expose
    var imagePreviewGallery: ArrayList<ProductImage>?,

    @SerializedName("brandName")
    @Expose
    var brandName: String?,

    @SerializedName("originalPrice")
    @Expose
    var originalPrice: String?,

    @SerializedName("image")
    val defaultImage: ProductImage?,

    @SerializedName("id")
    @Expose
    var id: Int?,

    @SerializedName("analytics")
    @Expose
    var analytics: ProductAnalytics?,

    @SerializedName("topBadges")
    val topBadges: List<BadgeText?>?,

    @SerializedName("bottomBadges")
    val bottomBadges: List<BadgeText?>?,

    @SerializedName("discountPercentage")
    val discountPercentage: String?,

    val videos: List<ProductVideo?>?,
)
