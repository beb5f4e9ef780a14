package com.garnelia.levelshoes.data.models

import id.ApiField
import id.ApiName

/**
 * Every property is nullable, so callers must null-check amounts before arithmetic; nothing
 * defaults to 0. Each base_ amount sits beside its plain counterpart, and base_currency_code is
 * the only currency field. Only subTotalIncludingTax is a val, so it cannot be reassigned.
 */
data class CartTotal(
    @ApiField
    @ApiName(value = "grand_total")
    var grandTotal: Double?,
    @ApiField
    @ApiName(value = "base_grand_total")
    var baseGrandTotal: Double?,
    @ApiField
    @ApiName(value = "subtotal")
    var subtotal: Double?,
    @ApiField
    @ApiName(value = "discount_amount")
    var discountAmount: Double?,
    @ApiField
    @ApiName(value = "base_discount_amount")
    var baseDiscountAmount: Double?,
    @ApiField
    @ApiName(value = "shipping_amount")
    var shippingAmount: Double?,
    @ApiField
    @ApiName(value = "tax_amount")
    var taxAmount: Double?,
    @ApiField
    @ApiName(value = "base_tax_amount")
    var baseTaxAmount: Double?,
    @ApiField
    @ApiName(value = "shipping_tax_amount")
    var shippingTaxAmount: Double?,
    @ApiField
    @ApiName(value = "base_currency_code")
    var baseCurrencyCode: String?,
    @ApiField
    @ApiName(value = "items_qty")
    var itemsQty: Int?,
    @ApiField
    @ApiName(value = "items")
    var items: ArrayList<CartItem>?,
    @ApiField
    @ApiName(value = "total_segments")
    var totalSegments: ArrayList<TotalSegment>?,
    @ApiField
    @ApiName(value = "extension_attributes")
    var extensionAttributes: ExtensionAttributes?,
    @ApiField
    @ApiName(value = "coupon_code")
    var couponCode: String?,
    @ApiField
    @ApiName(value = "subtotal_incl_tax")
    val subTotalIncludingTax: Double?,
)
