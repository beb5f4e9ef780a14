/*
 * Holds one order's details as Gson reads them from JSON, with SerializedName mapping each
 * snake_case key onto a camelCase property.
 */
package com.garnelia.levelshoes.data.models.orders

import com.google.gson.annotations.SerializedName

/**
 * Amounts such as subtotal, tax and shipping arrive as nullable strings, so callers parse and
 * null-check them. Gson fills fields reflectively, so a missing key can still leave the non-null
 * ones null.
 */
data class OrderDetails(
    @SerializedName("customer_name") val customerName: String?,
    @SerializedName("email") val email: String,
    @SerializedName("order_date") val orderDate: String?,
    @SerializedName("order_discount") val orderDiscount: String?,
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("order_shipping") val orderShipping: String?,
    @SerializedName("order_subtotal") val orderSubtotal: String?,
    @SerializedName("order_tax") val orderTax: String?,
    @SerializedName("payment_currency") val paymentCurrency: String?,
    @SerializedName("payment_tax_amount") val paymentTaxAmount: String?,
    @SerializedName("run_order_id") val runOrderId: Int?,
    @SerializedName("telephone") val telephone: String?,
    @SerializedName("payments") val payments: PaymentsOrderDetails?,
    @SerializedName("line_details") val lineDetails: OrderLineDetails,
    @SerializedName("invoice_details") val invoiceDetails: InvoiceOrderDetails?,
    @SerializedName("delivery_details") val deliveryDetails: DeliveryOrderDetails,
    @SerializedName("order_status") val orderStatus: String,
)
