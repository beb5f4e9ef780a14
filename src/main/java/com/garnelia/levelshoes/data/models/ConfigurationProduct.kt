/*
 * Models one configuration of a product as Gson reads it from JSON: size and heel labels, stock,
 * several prices, and pre-order and preloved details. Each property is mapped from a snake_case
 * key by SerializedName and marked with Expose, which only matters to a Gson built to exclude
 * fields lacking it.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and mutable, so an absent key leaves null. The key manufacturer_label
 * fills manufacturerName, and price is kept as text while finalPrice and regularPrice are Double.
 */
data class ConfigurationProduct(
    @SerializedName("description")
    @Expose
    var description: String?,

    @SerializedName("size_label")
    @Expose
    var sizeLabel: String?,

    @SerializedName("heelsize_label")
    @Expose
    var heelSizeLabel: String?,

    @SerializedName("id")
    @Expose
    var id: Long?,

    @SerializedName("sku")
    @Expose
    var sku: String?,

    @SerializedName("stock")
    @Expose
    var stock: Stock?,

    @SerializedName("manufacturer_label")
    @Expose
    var manufacturerName: String?,

    @SerializedName("final_price")
    @Expose
    var finalPrice: Double?,

    @SerializedName("name")
    @Expose
    var name: String?,

    @SerializedName("price")
    @Expose
    var price: String?,

    @SerializedName("lvl_size_fit")
    @Expose
    var lvlSizeFit: String?,

    @SerializedName("size")
    @Expose
    var size: Int?,

    @SerializedName("is_pre_order")
    @Expose
    var isPreOrder: Boolean?,

    @SerializedName("pre_order_expected_date")
    @Expose
    var preOrderExpectedDate: String?,

    @SerializedName("group_price")
    @Expose
    var groupPrice: GroupPrice?,

    @SerializedName("regular_price")
    @Expose
    var regularPrice: Double?,

    @SerializedName("is_preloved")
    @Expose
    var isPreLoved: Boolean?,

    @SerializedName("preloved_promise")
    @Expose
    var preLovedPromise: String?,

    @SerializedName("preloved_location")
    @Expose
    var preLovedLocation: String?
)
