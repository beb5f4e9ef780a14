package com.garnelia.levelshoes.data.models.orderreview

import com.garnelia.levelshoes.data.models.common.Generic
import com.garnelia.levelshoes.data.models.orderreview.packagingoption.PackagingOptionResponse
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Analytics

/**
 * Only generic is non-nullable, so callers must cope with every other section missing. Selected
 * IDs are separate strings, and nothing here checks that they match a listed option.
 */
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
) {
    /** Read-only views of the response as the order review screen shows it (no fields of their own). */
    val isDeliveryEnabled: Boolean
        get() = homeDelivery != null

    /** The selected delivery address, if it is one of the listed addresses. */
    val deliveryAddress: HomeDelivery.Address?
        get() = homeDelivery?.addresses?.find { it.id == homeDelivery.selectedAddressId }

    val pickUpEnabledFlag: Boolean
        get() = clickAndCollect != null

    /** The pick-up contact's phone number. */
    val phoneNumber: String?
        get() = clickAndCollect?.pickUpContact?.phone?.phoneNumber

    /** The selected packaging option. */
    val packagingOptionsResponse: PackagingOptionResponse?
        get() = packagingOptions?.find { it.id == selectedPackagingOptionID }

    /** The gift wrapping of the selected packaging option. */
    val giftWrapSurcharge: com.garnelia.levelshoes.data.models.orderreview.packagingoption.GiftWrapping?
        get() = packagingOptionsResponse?.giftWrapping

    /** The delivery scheduling row of the first shipment, when there is one. */
    val scheduleDelivery: app.checkout.state.ScheduleDelivery?
        get() = homeDelivery?.shipments?.firstOrNull()?.let { shipment ->
            app.checkout.state.ScheduleDelivery(
                shipmentId = shipment.id,
                isLoaderVisible = false,
                isTimeSlotsAvailable = shipment.deliverySlots.any { !it.timeSlots.isNullOrEmpty() }
            )
        }

    val currency: String?
        get() = analytics?.currency

    /** Price lines of the summary, by their type. */
    val totalPrice: com.garnelia.levelshoes.data.models.shoppingbag.cart.PriceBreakdown?
        get() = summary?.priceBreakdown?.find { it.type == "subtotal" }
    val totalDiscount: com.garnelia.levelshoes.data.models.shoppingbag.cart.PriceBreakdown?
        get() = summary?.priceBreakdown?.find { it.type == "discount" }
    val taxEstimatedTotal: com.garnelia.levelshoes.data.models.shoppingbag.cart.PriceBreakdown?
        get() = summary?.priceBreakdown?.find { it.type == "tax" }
    val displayTotal: com.garnelia.levelshoes.data.models.shoppingbag.cart.PriceBreakdown?
        get() = summary?.priceBreakdown?.find { it.type == "grandTotal" }
}
