/*
 * Holds one ordered item as Gson reads it from JSON, each property taken from the key in its
 * SerializedName annotation; prices, tax, flags and dates arrive as text and are left unparsed, so
 * any arithmetic or comparison needs conversion first.
 */
package com.garnelia.levelshoes.data.models.orders

import com.google.gson.annotations.SerializedName

/**
 * Key matching is case-sensitive, so Is_PreOrder and PreOrder_Delivery_Date must keep their
 * capitals; Gson sets fields reflectively without checking Kotlin nullability, so price and
 * originCountry can still be null when their keys are absent.
 */
data class Line(

        @SerializedName("detail_id") val detailId: String?,
        @SerializedName("brand") val brand: String?,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("price") val price: String,
        @SerializedName("product_id") val productId: Long?,
        @SerializedName("product_status") val productStatus: String?,
        @SerializedName("price_tax_amount") val priceTaxAmount: String?,
        @SerializedName("tax") val tax: String?,
        @SerializedName("returnable") val returnable: String?,
        @SerializedName("is_returnable") val isReturnable: String?,
        @SerializedName("return_policy") val returnPolicy: Int?,
        @SerializedName("size") val size: String?,
        @SerializedName("sku_code") val skuCode: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("Is_PreOrder") val isPreOrder: String?,
        @SerializedName("PreOrder_Delivery_Date") val preOrderDeliveryDate: String?,
        @SerializedName("origin_country") val originCountry: String
)
