/*
 * Gathers the order review sections into one immutable value: fulfilment, delivery, payment,
 * packaging, summary, footer, analytics and checkout configuration. Every field except generic is
 * nullable, so readers must handle absent sections.
 */
package com.garnelia.levelshoes.data.models.orderreview

import com.garnelia.levelshoes.data.models.common.Generic
import com.garnelia.levelshoes.data.models.orderreview.packagingoption.PackagingOptionResponse
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Analytics

data class OrderReviewResponse(
    val fulfilmentOptions: List<FulfilmentOption>?,
    val selectedFulfilmentType: String?,
    val footer: Footer?,
    val homeDelivery: HomeDelivery?,
    val clickAndCollect: ClickAndCollect?,
    val paymentMethods: List<PaymentMethod>?,
    val selectedPaymentMethodID: String?,
    val summary: Summary?,
    val selectedPackagingOptionID: String?,
    val packagingOptions: List<PackagingOptionResponse>?,
    val generic: Generic,
    val analytics: Analytics?,
    val checkoutConfigModel: CheckoutConfigModel?
)
