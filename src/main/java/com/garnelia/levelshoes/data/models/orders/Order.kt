/*
 * Groups an order's reference, payment, invoice, delivery, tender and item sections into one
 * Gson-parsed object, each section read from its own JSON key.
 */
package com.garnelia.levelshoes.data.models.orders

import com.google.gson.annotations.SerializedName

/**
 * Only orderReference is declared non-null; every other section and both lists may be null, and
 * item entries are LineDetails rather than Line.
 */
data class Order(
        @SerializedName("order_reference") val orderReference: OrderReference,
        @SerializedName("payment_details") val paymentDetails: PaymentDetails?,
        @SerializedName("invoice_details") val invoiceDetails: InvoiceDetails?,
        @SerializedName("delivery_details") val deliveryDetails: DeliveryDetails?,
        @SerializedName("tender_details") val tenderDetails: List<TenderDetails>?,
        @SerializedName("line_details") val lineDetails: List<LineDetails>?
)
