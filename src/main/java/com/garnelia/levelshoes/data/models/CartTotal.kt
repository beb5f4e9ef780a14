/*
 * Holds a cart's totals as Gson reads them from JSON. Each field is bound by @SerializedName to a
 * snake_case key, and @Expose marks it for a Gson that skips unannotated fields. Every field is
 * nullable, so a key absent from the response leaves that field null.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The base_ prefixed amounts are separate fields beside their unprefixed ones. items and
 * total_segments parse into ArrayLists of CartItem and TotalSegment. subTotalIncludingTax is the
 * only val, so app code cannot reassign it after parsing.
 */
data class CartTotal(
    @Expose
    @SerializedName(value = "grand_total")
    var grandTotal: Double?,
    @Expose
    @SerializedName(value = "base_grand_total")
    var baseGrandTotal: Double?,
    @Expose
    @SerializedName(value = "subtotal")
    var subtotal: Double?,
    @Expose
    @SerializedName(value = "discount_amount")
    var discountAmount: Double?,
    @Expose
    @SerializedName(value = "base_discount_amount")
    var baseDiscountAmount: Double?,
    @Expose
    @SerializedName(value = "shipping_amount")
    var shippingAmount: Double?,
    @Expose
    @SerializedName(value = "tax_amount")
    var taxAmount: Double?,
    @Expose
    @SerializedName(value = "base_tax_amount")
    var baseTaxAmount: Double?,
    @Expose
    @SerializedName(value = "shipping_tax_amount")
    var shippingTaxAmount: Double?,
    @Expose
    @SerializedName(value = "base_currency_code")
    var baseCurrencyCode: String?,
    @Expose
    @SerializedName(value = "items_qty")
    var itemsQty: Int?,
    @Expose
    @SerializedName(value = "items")
    var items: ArrayList<CartItem>?,
    @Expose
    @SerializedName(value = "total_segments")
    var totalSegments: ArrayList<TotalSegment>?,
    @Expose
    @SerializedName(value = "extension_attributes")
    var extensionAttributes: ExtensionAttributes?,
    @Expose
    @SerializedName(value = "coupon_code")
    var couponCode: String?,
    @Expose
    @SerializedName(value = "subtotal_incl_tax")
    val subTotalIncludingTax: Double?,
)
