package com.garnelia.levelshoes.ui.orderreview

import app.checkout.state.ScheduleDelivery
import com.garnelia.levelshoes.data.models.orderreview.HomeDelivery
import com.garnelia.levelshoes.data.models.orderreview.OrderReviewResponse
import com.garnelia.levelshoes.data.models.orderreview.Summary
import com.garnelia.levelshoes.data.models.orderreview.packagingoption.GiftWrapping
import com.garnelia.levelshoes.data.models.orderreview.packagingoption.PackagingOptionResponse
import com.garnelia.levelshoes.data.models.shoppingbag.cart.PriceBreakdown
import com.google.gson.Gson

// Read-only views of the order review response, as the order review screen shows it.

val OrderReviewResponse.isDeliveryEnabled: Boolean
    get() = homeDelivery != null

/** The selected delivery address, if it is one of the listed addresses. */
val OrderReviewResponse.deliveryAddress: HomeDelivery.Address?
    get() = homeDelivery?.let { delivery -> delivery.addresses.find { it.id == delivery.selectedAddressId } }

val OrderReviewResponse.pickUpEnabledFlag: Boolean
    get() = clickAndCollect != null

/** The pick-up contact's phone number. */
val OrderReviewResponse.phoneNumber: String?
    get() = clickAndCollect?.pickUpContact?.phone?.phoneNumber

/** The selected packaging option. */
val OrderReviewResponse.packagingOptionsResponse: PackagingOptionResponse?
    get() = packagingOptions?.find { it.id == selectedPackagingOptionID }

/** The gift wrapping of the selected packaging option. */
val OrderReviewResponse.giftWrapSurcharge: GiftWrapping?
    get() = packagingOptionsResponse?.giftWrapping

/** The delivery scheduling row of the first shipment, when there is one. */
val OrderReviewResponse.scheduleDelivery: ScheduleDelivery?
    get() = homeDelivery?.shipments?.firstOrNull()?.let { shipment ->
        ScheduleDelivery(
            shipmentId = shipment.id,
            isLoaderVisible = false,
            isTimeSlotsAvailable = shipment.deliverySlots.any { !it.timeSlots.isNullOrEmpty() }
        )
    }

val OrderReviewResponse.currency: String?
    get() = analytics?.currency

/** Price lines of the summary, by their type. */
val OrderReviewResponse.totalPrice: PriceBreakdown?
    get() = summary?.priceBreakdown?.find { it.type == "subtotal" }
val OrderReviewResponse.totalDiscount: PriceBreakdown?
    get() = summary?.priceBreakdown?.find { it.type == "discount" }
val OrderReviewResponse.taxEstimatedTotal: PriceBreakdown?
    get() = summary?.priceBreakdown?.find { it.type == "tax" }
val OrderReviewResponse.displayTotal: PriceBreakdown?
    get() = summary?.priceBreakdown?.find { it.type == "grandTotal" }

/** The summary as JSON, as the order placed screen reads it. */
fun Summary.toJson(): String = Gson().toJson(this)
