package com.garnelia.levelshoes.ui.orderreview

import analytics.EcommerceAnalytics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cardpayment.CreditCardUiState
import com.garnelia.levelshoes.data.models.orderreview.ClickAndCollect
import com.garnelia.levelshoes.data.models.orderreview.HomeDelivery
import com.garnelia.levelshoes.data.models.orderreview.OrderReviewResponse
import com.garnelia.levelshoes.data.models.orderreview.PaymentMethod
import com.garnelia.levelshoes.data.models.orderreview.address.Field
import com.garnelia.levelshoes.data.models.orderreview.packagingoption.PackagingOptionResponse
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Analytics
import app.checkout.state.ClickAndCollectUiState
import app.checkout.state.FulfillmentUiState
import app.checkout.state.Header
import app.checkout.state.HomeDeliveryUiState
import app.checkout.state.Products
import app.checkout.state.ScheduleDelivery
import app.checkout.state.Separator
import app.checkout.state.Slot
import app.checkout.state.TimeSlotUiState
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.payment.PaymentError
import app.payment.PaymentType
import app.cart.CheckoutRepository2
import app.cart.ConfigurationRepository
import app.cart.CustomerRepository
import app.network2.ApiResource
import app.orderreview.LoadBillingAddressAction
import app.orderreview.LoadOrderReviewAction
import app.orderreview.OrderReviewLoader
import app.orderreview.SaveBillingAddressAction
import app.orderreview.SaveContactPersonAction
import app.orderreview.SaveDeliveryAddressAction
import app.orderreview.loadOrderReview
import app.orderreview.updateGiftWrapOption
import app.orderreview.updatePackaging
import app.wrappers.ValueHolder
import addressedit.AddressAction
import analytics.product.AnalyticsEvents

/**
 * State of the order review: the review the checkout service answers, the fulfilment shown, the
 * delivery slots, the payment method chosen, and the state of each change the user asks for.
 */
class OrderReviewViewModel @Inject constructor(
    val orderReviewRepository: CheckoutRepository2,
    val registerRepository: CustomerRepository,
    val configurationRepository: ConfigurationRepository
) : ViewModel() {

    val orderReviewSource = MutableLiveData<ApiResource<OrderReviewResponse>>()
    val orderReview: MutableLiveData<ApiResource<OrderReviewResponse>> = orderReviewSource

    val deliveryStateSource = MutableLiveData<ApiResource<FulfillmentUiState?>>()
    val deliveryState: MutableLiveData<ApiResource<FulfillmentUiState?>> = deliveryStateSource

    /**
     * Rows of the delivery schedule: headers, schedule rows, product images, slots and separators.
     */
    val shipmentItems = MutableLiveData<List<Any>>()

    /**
     * The payment method shown as chosen; null while none is.
     */
    val paymentMethodSelection = MutableLiveData<PaymentMethod?>()

    /**
     * One state per change the user asks for, each delivered once.
     */
    val billingAddressState = MutableLiveData<ValueHolder<ApiResource<*>>>()
    val deliveryAddressState = MutableLiveData<ValueHolder<ApiResource<*>>>()
    val contactState = MutableLiveData<ValueHolder<ApiResource<*>>>()
    val giftWrapState = MutableLiveData<ValueHolder<ApiResource<*>>>()
    val packagingState = MutableLiveData<ValueHolder<ApiResource<*>>>()
    val deliverySlotState = MutableLiveData<ValueHolder<ApiResource<*>>>()

    /**
     * Which choice of saved addresses was closed, and whether an address was picked in it.
     */
    val addressActionState = MutableLiveData<Pair<AddressAction, Boolean>>()

    /**
     * Why placing the order was refused, delivered once.
     */
    val paymentErrorEvent = MutableLiveData<ValueHolder<PaymentError>>()

    /**
     * Set while a fresh review loads, so the checkout is reported once it arrives.
     */
    var isProcessing = false

    val deliveryAddresses: List<HomeDelivery.Address>?
        get() = deliveryState.value?.data?.homeDeliveryUiState?.homeDelivery?.addresses

    val analytics: Analytics?
        get() = orderReview.value?.data?.analytics

    fun getAnalytics(): Analytics? = analytics

    /**
     * The card the user entered for this checkout, kept for the session only.
     */
    var paymentFlow: CreditCardUiState?
        get() = registerRepository.memoryDataSource.repository
        set(value) {
            registerRepository.memoryDataSource.repository = value
        }

    fun getSavedCard(): CreditCardUiState? = paymentFlow

    val grandTotal: Double?
        get() = orderReview.value?.data?.generic?.grandTotal

    val selectedBillingAddressId: String?
        get() = deliveryState.value?.data?.homeDeliveryUiState?.homeDelivery?.selectedBillingAddressId

    val selectedAddressId: String?
        get() = deliveryState.value?.data?.homeDeliveryUiState?.homeDelivery?.selectedAddressId

    /**
     * The billing address, when it is another address than the delivery one.
     */
    val billingAddressSelected: HomeDelivery.Address?
        get() {
            val delivery = orderReview.value?.data?.homeDelivery ?: return null
            val billingId = delivery.selectedBillingAddressId ?: return null
            if (billingId == delivery.selectedAddressId) return null
            return delivery.addresses.find { it.id == billingId }
        }

    val pickUpContact: ClickAndCollect.PickUpContact?
        get() = orderReview.value?.data?.clickAndCollect?.pickUpContact

    val selectedPaymentMethod: PaymentMethod?
        get() = paymentMethodSelection.value

    fun getSelectedPaymentMethod(): PaymentMethod? = paymentMethodSelection.value

    val paymentMethods: List<PaymentMethod>
        get() = getPaymentMethods()

    fun getLanguage(): String = configurationRepository.getLanguage()

    fun getStoreCode(): String = configurationRepository.getStoreCode()

    fun fetchOrderReview() {
        viewModelScope.launch {
            LoadOrderReviewAction(this@OrderReviewViewModel).invoke()
        }
    }

    fun reloadOrderReview() = fetchOrderReview()

    /**
     * Switches between home delivery and click and collect.
     */
    fun setSelectedTab(fulfilmentType: String) {
        if (fulfilmentType == orderReview.value?.data?.selectedFulfilmentType) return
        viewModelScope.launch {
            OrderReviewLoader(this@OrderReviewViewModel, fulfilmentType).load()
        }
    }

    fun setDeliveryAddress(addressId: String) {
        viewModelScope.launch {
            SaveDeliveryAddressAction(this@OrderReviewViewModel, false, addressId).invoke()
        }
    }

    fun setBillingAddress(addressId: String) {
        viewModelScope.launch {
            SaveBillingAddressAction(this@OrderReviewViewModel, addressId).invoke()
        }
    }

    /**
     * The billing address becomes the delivery address again.
     */
    fun useDeliveryAddressForBilling() {
        viewModelScope.launch {
            LoadBillingAddressAction(this@OrderReviewViewModel).invoke()
        }
    }

    fun setPickUpStore(storeId: String) {
        viewModelScope.launch {
            SaveContactPersonAction(this@OrderReviewViewModel, storeId).invoke()
        }
    }

    fun updateSelectedSlot(shipmentId: String, slotId: String, timeSlotId: String?) {
        viewModelScope.launch {
            loadOrderReview(this@OrderReviewViewModel, shipmentItems.value.orEmpty(), shipmentId, slotId, timeSlotId)
        }
    }

    fun updatePackagingOption(packagingId: String) {
        viewModelScope.launch {
            updatePackaging(this@OrderReviewViewModel, packagingId)
        }
    }

    fun updateGiftWrap(enabled: Boolean, message: String) {
        viewModelScope.launch {
            updateGiftWrapOption(this@OrderReviewViewModel, enabled, message)
        }
    }

    fun processOrderReview(response: OrderReviewResponse) {

        val shipments = response.homeDelivery?.shipments ?: emptyList()
        val products = response.summary?.products ?: emptyList()

        // Delivery scheduling is only listed when every shipment offers delivery slots
        val shipmentItems = if (shipments.any { it.deliverySlots.isEmpty() }) emptyList<Any>()
        else shipments.flatMapIndexed { shipmentIndex, shipment ->
            val shipmentItems = mutableListOf<Any>()

            // A header and product thumbnails are added only when there is more than one shipment.
            if (shipments.size > 1) {
                shipmentItems.add(Header(shipment.id, shipment.title, shipment.products.size))
            }
            shipmentItems.add(
                ScheduleDelivery(
                    shipmentId = shipment.id,
                    isLoaderVisible = false,
                    isTimeSlotsAvailable = shipment.deliverySlots.any { !it.timeSlots.isNullOrEmpty() })
            )
            if (shipments.size > 1) {
                val images = shipment.products.mapNotNullTo(ArrayList()) { product ->
                    products.find { it.sku == product.sku }?.image?.url
                }
                shipmentItems.add(Products(shipment.id, images))
            }
            val selectedDeliverySlotId = shipment.selectedDeliverySlot.slotId
            val selectedTimeSlotId = shipment.selectedDeliverySlot.timeSlotId
            // Radio buttons are shown only when there is a choice, that is, two or more delivery
            // slots.
            val isSelected = shipment.deliverySlots.size > 1

            val deliverySlotItems = shipment.deliverySlots.mapIndexed { index, slot ->
                val selectedTimeIndex =
                    slot.timeSlots?.indexOfFirst { it.id == selectedTimeSlotId } ?: -1

                Slot(
                    shipmentId = shipment.id,
                    id = slot.id,
                    available = slot.available,
                    cost = slot.cost,
                    label = slot.label,
                    subtitle = slot.subtitle,
                    timeSlots = slot.timeSlots?.mapIndexed { timeIndex, timeSlot ->
                        TimeSlotUiState(
                            id = timeSlot.id,
                            label = timeSlot.label,
                            available = timeSlot.available,
                            isSelected = timeIndex == selectedTimeIndex
                        )
                    } ?: emptyList(),
                    isSelected = slot.id == selectedDeliverySlotId,
                    isRadioButtonVisible = isSelected,
                    isLastItem = index == shipment.deliverySlots.size - 1,
                    shippingIcon = slot.shippingIcon
                )
            }
            shipmentItems.addAll(deliverySlotItems)

            // A separator goes between shipments only, so three shipments get two separators.
            if (shipmentIndex < shipments.size - 1) {
                shipmentItems.add(Separator(shipment.id))
            }
            shipmentItems
        }
        // This uses setValue, not postValue, so processOrderReview has to be called on the main
        // thread.
        this.shipmentItems.value = shipmentItems
        val clickAndCollectState = if (response.selectedFulfilmentType == CLICK_AND_COLLECT) {
            response.clickAndCollect?.run {
                val address = addresses?.find { it.id == selectedAddressId.orEmpty() }
                ClickAndCollectUiState(address = address, pickUpContact = pickUpContact)
            }
        } else null
        val homeDeliveryState = if (response.selectedFulfilmentType != CLICK_AND_COLLECT) {
            response.homeDelivery?.let { HomeDeliveryUiState(it) }
        } else null
        // The analytics getter reads orderReview.value, so the response has to be stored before
        // the shipping event below, or that event would carry the previous response's analytics.
        orderReviewSource.value = ApiResource.success(200, response)
        // This is always set as ok, even when both click and collect and home delivery are absent.
        deliveryStateSource.value =
            ApiResource.ok(
                FulfillmentUiState(
                    clickAndCollectUiState = clickAndCollectState,
                    homeDeliveryUiState = homeDeliveryState
                )
            )
        if (response.homeDelivery != null) {
            // The shipping event fires each time a response with home delivery is processed.
            analytics?.run {
                AnalyticsEvents.trackCheckoutItems(this, items, "add_shipping_info")
            }
        }
    }

    /**
     * A missing grand total counts as not free.
     */
    fun isFreeOrder() = orderReview.value?.data?.generic?.grandTotal == 0.0

    fun trackStartPayment() {
        analytics?.let {
            val paymentType = getPaymentType()
            EcommerceAnalytics.logCartEvent(
                "start_payment",
                it,
                it.items?.let(EcommerceAnalytics::toItemBundleArrayMapped),
                paymentType
            )
            AnalyticsEvents.trackCheckoutItems(it, it.items, "start_payment", paymentType)
        }
    }

    /**
     * A free order reports SOFT. Otherwise it uses the chosen method, then the first offered
     * method, and an empty string when none is offered.
     */
    fun getPaymentType(): String {
        return when {
            isFreeOrder() -> PaymentType.SOFT.type
            else -> selectedPaymentMethod?.type ?: getPaymentMethods().firstOrNull()?.type ?: ""
        }
    }

    fun selectPaymentMethod(paymentMethod: PaymentMethod) {
        analytics?.run {
            EcommerceAnalytics.logCartEvent(
                "add_payment_info",
                this,
                this.items?.let(EcommerceAnalytics::toItemBundleArrayMapped),
                paymentMethod.type
            )
            AnalyticsEvents.trackCheckoutItems(this, this.items, "add_payment_info", paymentMethod.type)
        }
        paymentMethodSelection.value = paymentMethod
    }

    fun getPaymentMethods(): List<PaymentMethod> =
        orderReview.value?.data?.paymentMethods ?: emptyList()

    fun getPickUpContact(): ClickAndCollect.PickUpContact? = pickUpContact

    val selectedAddress: HomeDelivery.Address?
        get() {
            val delivery = orderReview.value?.data?.homeDelivery
            // This reads the stored response, while selectedAddressId reads deliveryState, and the
            // two can differ until processOrderReview updates both.
            return delivery?.addresses?.find { it.id == delivery.selectedAddressId }
        }

    fun getPackagingOption(option: String?): PackagingOptionResponse? =
        orderReview.value?.data?.packagingOptions?.find { it.id == option }

    /**
     * The message shown under the delivery address when selecting it failed.
     */
    fun getDeliveryError(): String? =
        (deliveryAddressState.value?.value?.throwable)?.message

    /**
     * The message shown under the billing address when setting it failed.
     */
    fun getBillingAddressError(): String? =
        (billingAddressState.value?.value?.throwable)?.message

    companion object {
        const val HOME_DELIVERY = "homeDelivery"
        const val CLICK_AND_COLLECT = "clickAndCollect"

        /**
         * This searches depth first. For a field whose key matches, it returns the regex of the
         * option whose code equals the current input. With no matching option, it keeps searching
         * that field's children and later siblings.
         */
        fun findValidationRegex(key: String, fields: List<Field>): String {
            for (field in fields) {
                if (field.key == key) {
                    val option =
                        field.options?.find { it.code == field.userInputValue }
                    if (option != null) {
                        return option.validationRegex
                    }
                }
                // An empty result from a nested search counts as not found, so the search goes on.
                val nestedRole = field.fields
                    ?.let { findValidationRegex(key, it) }
                    ?.takeIf { it.isNotEmpty() }
                if (nestedRole != null) {
                    return nestedRole
                }
            }
            // An empty string means no regex was found.
            return ""
        }

        /**
         * This changes the field in place. Only the first match at this level is set. With no
         * match here, every child list is searched, so equal keys in several branches are all set.
         */
        fun setFieldValue(fields: List<Field>, key: String, value: String) {
            val field = fields.find { it.key == key }
            if (field != null) {
                field.userInputValue = value
                return
            }
            fields.forEach {
                it.fields?.let { nested -> setFieldValue(nested, key, value) }
            }
        }
    }

}
