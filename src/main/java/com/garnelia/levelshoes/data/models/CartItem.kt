/*
 * Holds one cart line as Gson maps it to and from JSON. Each property is bound to a snake_case key
 * by @SerializedName. Quantity, prices, taxes and discounts are nullable, so a missing key leaves
 * null rather than zero. The nested product is wrapped in BaseModel.Hit.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CartItem (
    @Expose
    @SerializedName("item_id")
    var itemId: String,

    @Expose
    @SerializedName("sku")
    var sku: String,

    @Expose
    @SerializedName("qty")
    var qty: Int?,

    @Expose
    @SerializedName("name")
    var name: String,

    @Expose
    @SerializedName("price")
    var price: Double?,

    @Expose
    @SerializedName("base_price")
    var basePrice: Double?,

    @Expose
    @SerializedName("tax_amount")
    var taxAmount: Double?,

    @Expose
    @SerializedName("base_tax_amount")
    var baseTaxAmount: Double?,

    @Expose
    @SerializedName("tax_percent")
    var taxPercent: Double?,

    @Expose
    @SerializedName("discount_amount")
    var discountAmount: Double?,

    @Expose
    @SerializedName("base_discount_amount")
    var baseDiscountAmount: Double?,

    @Expose
    @SerializedName("price_incl_tax")
    var priceIncludingTax: Double?,

    @Expose
    @SerializedName("base_price_incl_tax")
    var basePriceIncludingTax: Double?,

    @Expose
    @SerializedName("product_type")
    var productType: String,

    @Expose
    @SerializedName("quote_id")
    var quoteId: String,

    @SerializedName("extension_attributes")
    val extensionAttributes: ExtensionAttributes?,

    @Expose
    @SerializedName("product")
    var product: BaseModel.Hit<Product>?,

    @Expose
    @SerializedName("is_preloved")
    var isPreLoved: String?,

    @Expose
    @SerializedName("preloved_promise")
    var preLovedPromise: String?,
)
