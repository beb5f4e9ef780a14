/*
 * Holds the checkout review screen's state as LiveData, filled from an order review response.
 * processOrderReview turns each response into ordered shipment list items and a fulfilment UI
 * state, then stores the response itself, which drives the derived getters and both
 * MediatorLiveData views. Address, slot, packaging, gift wrap and tab changes run as coroutines,
 * mostly through separate action and loader functions that take this view model. Each kind of
 * change reports loading and result through its own state LiveData. The companion helpers search
 * and fill nested address form fields by key.
 */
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
import com.garnelia.levelshoes.data.models.orderreview.Summary
import com.garnelia.levelshoes.data.models.orderreview.address.Field
import com.garnelia.levelshoes.data.models.orderreview.packagingoption.PackagingOptionResponse
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Analytics
import app.checkout.state.ClickAndCollectUiState
import app.checkout.state.Slot
import app.checkout.state.FulfillmentUiState
import app.checkout.state.Header
import app.checkout.state.HomeDeliveryUiState
import app.checkout.state.Products
import app.checkout.state.ScheduleDelivery
import app.checkout.state.Separator
import app.checkout.state.TimeSlotUiState
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.payment.PaymentType
import app.cart.CheckoutRepository2
import app.cart.selectAddressSuspend
import app.orderreview.withThrowable
import app.cart.ConfigurationRepository
import app.cart.CustomerRepository
import app.network2.ApiResource
import app.orderreview.LoadOrderReviewAction
import app.wrappers.ValueHolder
import app.network2.ApiResource.Companion.success
import analytics.product.AnalyticsEvents

class OrderReviewViewModel @Inject constructor(
    val orderReviewRepository: CheckoutRepository2,
    val registerRepository: CustomerRepository,
    val configurationRepository: ConfigurationRepository
) : ViewModel() {

    /**
     * orderReview below is this same object, so a write through either name reaches the same
     * observers, including deliverySelection and shipmentCart.
     */
    val orderReviewSource = MutableLiveData<ApiResource<OrderReviewResponse>>()
    val orderReview: MutableLiveData<ApiResource<OrderReviewResponse>> = orderReviewSource

    /**
     * deliveryState is the same object; it is set in processOrderReview just before
     * orderReviewSource, so the two normally describe the same response.
     */
    val deliveryStateSource =
        MutableLiveData<ApiResource<FulfillmentUiState?>>()
    val deliveryState = deliveryStateSource


    /** The action the address sheet was closed with, and whether it changed the address. */
    val addressActionState = MutableLiveData<Pair<addressedit.AddressAction, Boolean>>()

    /**
     * Items are kept in display order: an optional Header, a ScheduleDelivery, optional Products,
     * one Slot per delivery slot, then a Separator between shipments.
     */
    private val shipmentItemsSource = MutableLiveData<List<Any>>()
    val shipmentItems: MutableLiveData<List<Any>> = shipmentItemsSource

    private val selectedPaymentSource = MutableLiveData<PaymentMethod>()
    val selectedPaymentMethod: MutableLiveData<PaymentMethod> = selectedPaymentSource

    private val pickUpContactSource = MutableLiveData<ClickAndCollect.PickUpContact>()
    val pickUpContactData: MutableLiveData<ClickAndCollect.PickUpContact> = pickUpContactSource

    private val paymentOptionsSource = MutableLiveData<ValueHolder<List<PaymentMethod>>>()
    val paymentOptions: MutableLiveData<ValueHolder<List<PaymentMethod>>> = paymentOptionsSource

    private val packagingOptionsSource = MutableLiveData<ValueHolder<PackagingOptionResponse>>()
    val packagingOptions: MutableLiveData<ValueHolder<PackagingOptionResponse>> = packagingOptionsSource

    private val messageSource = MutableLiveData<ValueHolder<String>>()
    val message: MutableLiveData<ValueHolder<String>> = messageSource

    private val errorSource = MutableLiveData<ValueHolder<String>>()
    val error: MutableLiveData<ValueHolder<String>> = errorSource

    val analyticsSource = MutableLiveData<Analytics>()

    /** A failed payment, mapped for the order review screen to show once. */
    val paymentErrorEvent = MutableLiveData<ValueHolder<app.payment.PaymentError>>()
    private val summarySource = MutableLiveData<ValueHolder<Summary>>()
    val summary: MutableLiveData<ValueHolder<Summary>> = summarySource

    /**
     * Read from deliveryState, not from the stored response; it is null until a response with home
     * delivery has been processed.
     */
    val deliveryAddresses: List<HomeDelivery.Address>?
        get() = deliveryState.value?.data?.homeDeliveryUiState?.homeDelivery?.addresses


    /**
     * Null until a response is stored, so every analytics call in this class does nothing before
     * the first load.
     */
    private val analytics: Analytics?
        get() = orderReview.value?.data?.analytics


    /**
     * Not stored here: reads and writes go straight to the customer repository's in-memory source.
     */
    var paymentFlow: CreditCardUiState?
        get() = registerRepository.memoryDataSource.repository
        set(value) { registerRepository.memoryDataSource.repository = value }

    val grandTotal: Double?
        get() = orderReview.value?.data?.generic?.grandTotal

    val selectedBillingAddressId: String?
        get() = deliveryState.value?.data?.homeDeliveryUiState?.homeDelivery?.selectedBillingAddressId

    /** The billing address in use, looked up in the stored response like selectedAddress. */
    val billingAddressSelected: HomeDelivery.Address?
        get() {
            // Unlike selectedBillingAddressId, this looks the address up in the stored response
            // rather than in deliveryState.
            val delivery = orderReview.value?.data?.homeDelivery
            return delivery?.addresses?.find { it.id == delivery.selectedBillingAddressId }
        }

    val selectedAddressId: String?
        get() = deliveryState.value?.data?.homeDeliveryUiState?.homeDelivery?.selectedAddressId

    /**
     * Fire-and-forget. The action gets this view model and is cancelled with viewModelScope.
     */
    fun fetchOrderReview() {
        viewModelScope.launch {
            LoadOrderReviewAction(this@OrderReviewViewModel).invoke()
        }
    }

    var isProcessing = false

    /**
     * Must run on the main thread because it assigns LiveData values directly. The response is
     * stored before analytics is sent, because the analytics getter reads the stored response. If
     * that order were reversed, the previous response's items would be tracked.
     */
    fun processOrderReview(response: OrderReviewResponse) {

        // Missing home delivery or summary data is treated as empty lists, so an empty response
        // yields an empty shipment list rather than failing.
        val shipments = response.homeDelivery?.shipments ?: emptyList()
        val products = response.summary?.products ?: emptyList()

        // Delivery scheduling is only listed when every shipment offers delivery slots
        val shipmentItems = if (shipments.any { it.deliverySlots.isEmpty() }) emptyList<Any>()
        else shipments.flatMapIndexed { shipmentIndex, shipment ->
            val shipmentItems = mutableListOf<Any>()

            // Headers and product thumbnails are only added when the order is split, so a single
            // shipment shows just its schedule row and slots.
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
                // Images are matched by SKU against the summary's products; products with no
                // summary match or no image URL are dropped.
                val images = shipment.products.mapNotNull { product ->
                    products.find { it.sku == product.sku }?.image?.url
                }
                shipmentItems.add(Products(shipment.id, ArrayList(images)))
            }
            // The shipment's saved choice; it is compared against every slot and time below to
            // mark the selection.
            val selectedDeliverySlotId = shipment.selectedDeliverySlot.slotId
            val selectedTimeSlotId = shipment.selectedDeliverySlot.timeSlotId
            // True only when there are two or more slots, and used as each Slot's radio button
            // visibility, so a lone slot shows no radio.
            val isSelected = shipment.deliverySlots.size > 1


            // selectedTimeIndex is found in each slot separately, so a time is marked in any slot
            // that contains the selected time id. It is -1 when the slot has no times or none
            // match, and then no time is marked.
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
            // isLastItem is true only for the final slot, for example index 2 of 3 slots.
            shipmentItems.addAll(deliverySlotItems)

            // With 3 shipments, separators follow shipments 0 and 1 only, so none trails the list.
            if (shipmentIndex < shipments.size - 1) {
                shipmentItems.add(Separator(shipment.id))
            }
            shipmentItems
        }
        shipmentItemsSource.value = shipmentItems
        // Built only when the response has click and collect; the address is the one in its list
        // whose id matches, or null.
        val clickAndCollectState = response.clickAndCollect?.run {
            val address = addresses?.find { it.id == selectedAddressId.orEmpty() }
            ClickAndCollectUiState(address = address, pickUpContact = pickUpContact)
        }
        val homeDeliveryState = response.homeDelivery?.let { HomeDeliveryUiState(it) }
        deliveryStateSource.value =
            ApiResource.ok(
                FulfillmentUiState(
                    clickAndCollectUiState = clickAndCollectState,
                    homeDeliveryUiState = homeDeliveryState
                )
            )
        // Wrapped as a 200 success. This set also triggers deliverySelection and shipmentCart
        // while they have active observers.
        orderReviewSource.value = success(200, response)
        // The shipping info event is only sent for home delivery responses, and only when the
        // response carries analytics.
        if (response.homeDelivery != null) {
            analytics?.run {
                AnalyticsEvents.trackCheckoutItems(
                    this,
                    items,
                    "add_shipping_info",
                    )
            }
        }

    }


    /**
     * Exact comparison with 0.0; before the review loads, the total is null and the order is not
     * free.
     */
    fun isFreeOrder() = orderReview.value?.data?.generic?.grandTotal == 0.0
    val currentPaymentMethod: PaymentMethod?
        get() = selectedPaymentMethod.value


    /**
     * Sends the same start_payment event through both analytics paths with the same payment type;
     * nothing is sent before a review is loaded.
     */
    fun trackStartPayment() {
        analytics?.let {
            val paymentType = getPaymentType()
            EcommerceAnalytics.logCartEvent(
                "start_payment",
                it,
                it.items?.let(EcommerceAnalytics::toItemBundleArrayMapped),
                paymentType
            )
            AnalyticsEvents.trackCheckoutItems(
                it,
                it.items,
                "start_payment",
                getPaymentType(),
            )
        }
    }

    /**
     * Fallback order: free orders use the SOFT type; otherwise the chosen method's type, then the
     * first offered method's type, then an empty string when no methods exist.
     */
    fun getPaymentType(): String {
        return when {
            isFreeOrder() -> PaymentType.SOFT.type
            else -> currentPaymentMethod?.type ?: getPaymentMethods().firstOrNull()?.type ?: ""
        }
    }


    /**
     * Analytics is sent at once with the new type, but postValue updates the selection later on
     * the main thread. A read of getSelectedPaymentMethod right after this call may still return
     * the previous method.
     */
    fun selectPaymentMethod(paymentMethod: PaymentMethod) {
        analytics?.run {
            EcommerceAnalytics.logCartEvent(
                "add_payment_info",
                this,
                this.items?.let(EcommerceAnalytics::toItemBundleArrayMapped),
                paymentMethod.type
            )
            AnalyticsEvents.trackCheckoutItems(
                this,
                this.items,
                "add_payment_info",
                paymentMethod.type
            )
        }
        selectedPaymentSource.postValue(paymentMethod)
    }

    fun getLanguage() = configurationRepository.getLanguage()

    fun reloadOrderReview() = fetchOrderReview()

    /** A payment error is shown once in the review's summary. */
    fun setSummary(error: app.payment.PaymentError) {
        // Despite the name, this posts to paymentErrorEvent; summarySource is not touched.
        paymentErrorEvent.postValue(ValueHolder(error))
    }

    fun getSelectedPaymentMethod(): PaymentMethod? = selectedPaymentMethod.value

    /** The chosen payment method, set by the screen when the review loads. */
    val paymentMethodSelection: MutableLiveData<PaymentMethod>
        get() = selectedPaymentMethod

    val configRepository: ConfigurationRepository
        get() = configurationRepository

    /** The store the order is placed in comes from the configuration. */
    val storeRepository: ConfigurationRepository
        get() = configurationRepository

    /**
     * The JVM name is needed because the private analytics property already compiles to a
     * getAnalytics getter, and the two signatures would clash.
     */
    @JvmName("getAnalyticsFun")
    fun getAnalytics(): Analytics? = analytics

    /** The card the user entered for this order, if any. */
    fun getSavedCard(): CreditCardUiState? = paymentFlow

    /** The order's grand total, or null before the review has loaded. */
    fun grandTotal(): Double? = orderReview.value?.data?.generic?.grandTotal

    /** Selects the address with this id for delivery, then shows the review it returns. */
    suspend fun saveDeliveryAddress(addressId: String) = saveAddress(true, addressId, deliveryAddressState)

    /** Selects the address with this id for billing, then shows the review it returns. */
    suspend fun saveBillingAddress(addressId: String) = saveAddress(false, addressId, billingAddressState)

    /**
     * Switches to the main dispatcher so the LiveData can be assigned directly. The sequence is:
     * show loading, run the request, rebuild the review on success, and only then publish the
     * result. Observers of the state therefore see the refreshed review when they get SUCCESS.
     */
    private suspend fun saveAddress(
        isDeliveryAddress: Boolean,
        addressId: String,
        state: MutableLiveData<ValueHolder<ApiResource<*>>>,
    ) = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
        state.value = ValueHolder(ApiResource.loading<Any>())
        val res: ApiResource<OrderReviewResponse> = app.lifecycle2.LifecycleScopes.runInScope {
            @Suppress("UNCHECKED_CAST")
            orderReviewRepository.selectAddressSuspend(isDeliveryAddress, addressId) as retrofit2.Response<OrderReviewResponse>
        }
        if (res.status == app.network2.ResourceStatus.SUCCESS) {
            processOrderReview(res.data!!)
        }
        state.value = ValueHolder(res.withThrowable())
    }

    /** The message of the last failed delivery address change. */
    fun getDeliveryError(): String? = deliveryAddressState.value?.value?.message

    /** The message of the last failed billing address change. */
    fun getBillingAddressError(): String? = billingAddressState.value?.value?.message

    /** Chooses the delivery slot [slotId] for the shipment that offers it. */
    suspend fun updateSelectedSlot(slotId: String) {
        // Returns without any request or state change when no review is loaded or no shipment
        // offers slotId; only the first matching shipment is updated.
        val shipment = orderReview.value?.data?.homeDelivery?.shipments
            ?.firstOrNull { shipment -> shipment.deliverySlots.any { it.id == slotId } } ?: return
        app.orderreview.loadOrderDetails(this, shipment.id, slotId, null)
    }

    /** Makes the delivery address the billing address again; the action reads the selected address itself. */
    suspend fun loadBillingAddress(@Suppress("UNUSED_PARAMETER") addressId: String?) = app.orderreview.LoadBillingAddressAction(this).invoke()

    /**
     * The packaging update is done by a separate function that gets this view model;
     * selectPackagingOption calls this by the option's id.
     */
    suspend fun updatePackagingOption(packagingId: String) = app.orderreview.updatePackaging(this, packagingId)

    /** Results of the review's changes: packaging, gift wrap, pick-up contact, addresses and slot. */
    val packagingState = MutableLiveData<ValueHolder<ApiResource<*>>>()
    val giftWrapState = MutableLiveData<ValueHolder<ApiResource<*>>>()
    val contactState = MutableLiveData<ValueHolder<ApiResource<*>>>()
    /**
     * saveBillingAddress writes here and getBillingAddressError reads the message back;
     * deliveryAddressState pairs the same way with the delivery address.
     */
    val billingAddressState = MutableLiveData<ValueHolder<ApiResource<*>>>()
    val deliveryAddressState = MutableLiveData<ValueHolder<ApiResource<*>>>()
    val deliverySlotState = MutableLiveData<ValueHolder<ApiResource<*>>>()

    /** Switches the order to the fulfilment option of the tab chosen. */
    fun setSelectedTab(fulfilmentType: String) {
        // Each call launches a new load. Calls are not cancelled or ordered against one another,
        // so two quick tab switches run two loads.
        viewModelScope.launch { app.orderreview.OrderReviewLoader(this@OrderReviewViewModel, fulfilmentType).load() }
    }

    /** Whether the pick-up contact section is open. */
    val isOpenContactPerson = MutableLiveData<Boolean>()

    fun updateIsOpenContactPerson(isOpen: Boolean) {
        isOpenContactPerson.value = isOpen
    }

    /** The pick-up contact to show, once. */
    val pickUpContact = MutableLiveData<ValueHolder<ClickAndCollect.PickUpContact>>()

    /**
     * Only the option's id is sent; the rest of the response object is ignored.
     */
    fun selectPackagingOption(packagingOption: PackagingOptionResponse) {
        viewModelScope.launch { updatePackagingOption(packagingOption.id) }
    }

    fun updateIsGiftWrapOption(isGiftWrap: Boolean, message: String) {
        viewModelScope.launch { app.orderreview.updateGiftWrapOption(this@OrderReviewViewModel, isGiftWrap, message) }
    }

    /** Gift wrap result from the packaging sheet; it launches on viewModelScope, so any thread may call it. */
    fun submitResult(isGiftWrap: Boolean, message: String) = updateIsGiftWrapOption(isGiftWrap, message)

    /** Whether the invoice goes to a billing address of its own. */
    val isInvoiceRequired = MutableLiveData<Boolean>()

    /** Turning it off makes the delivery address the billing address again. */
    fun updateIsInvoiceRequired(isRequired: Boolean) {
        // The flag is set before the request starts, so the UI switches at once even if the reload
        // later fails.
        isInvoiceRequired.value = isRequired
        if (!isRequired) viewModelScope.launch { loadBillingAddress(selectedAddressId) }
    }

    /**
     * Launched and not awaited; its progress and errors arrive only through deliveryAddressState.
     */
    fun setDefaultDeliveryAddress(address: HomeDelivery.Address) {
        viewModelScope.launch { saveDeliveryAddress(address.id) }
    }

    suspend fun updateBillingAddress(address: HomeDelivery.Address) = saveBillingAddress(address.id)

    fun setPaymentType(paymentMethod: PaymentMethod) = selectPaymentMethod(paymentMethod)

    /** The selected delivery address, once a review has loaded. */
    val deliverySelection: androidx.lifecycle.LiveData<DeliveryState> =
        androidx.lifecycle.MediatorLiveData<DeliveryState>().apply {
            // Fires only for resources that carry data, so loading or failed updates keep the last
            // selection. As a MediatorLiveData, it only follows the source while it has active
            // observers.
            addSource(orderReviewSource) { resource ->
                val data = resource?.data ?: return@addSource
                value = data.deliveryAddress?.let { DeliveryState.AddressSelected(it) }
                    ?: DeliveryState.NoAddressSelected
            }
        }

    /** The fulfilment options of the loaded review, and how the order is fulfilled. */
    val shipmentCart: androidx.lifecycle.LiveData<Pair<ShipmentCart, ShipmentType>> =
        androidx.lifecycle.MediatorLiveData<Pair<ShipmentCart, ShipmentType>>().apply {
            // ShipmentType is chosen by whether the response has click and collect data, not by
            // selectedFulfilmentType. A missing options list becomes empty.
            addSource(orderReviewSource) { resource ->
                val data = resource?.data ?: return@addSource
                value = ShipmentCart(data.fulfilmentOptions.orEmpty(), data.selectedFulfilmentType) to
                    ShipmentType.of(data.clickAndCollect != null)
            }
        }

    /**
     * Empty until a review is loaded; getPaymentType falls back to the first entry of this list.
     */
    fun getPaymentMethods(): List<PaymentMethod> =
        orderReview.value?.data?.paymentMethods ?: emptyList()

    fun getPickUpContact(): ClickAndCollect.PickUpContact? =
        orderReview.value?.data?.clickAndCollect?.pickUpContact

    /**
     * Resolved from the stored response each time it is read, so it follows the latest processed
     * review; it is null when the id has no matching address.
     */
    val selectedAddress: HomeDelivery.Address?
        get() {
            val delivery = orderReview.value?.data?.homeDelivery
            return delivery?.addresses?.find { it.id == delivery.selectedAddressId }
        }

    /**
     * Returns null when no review is loaded or no option has this id.
     */
    fun getPackagingOption(option: String?): PackagingOptionResponse? =
        orderReview.value?.data?.packagingOptions?.find { it.id == option }

    companion object {
        /**
         * Depth-first search for the first match. A field with the key yields the regex of the
         * option whose code equals the user's current input. If no option matches, the search goes
         * on into that field's nested fields and later siblings. A nested empty result counts as
         * not found. For example, with key "city", an input of "X", and no option coded "X", the
         * search continues; when nothing matches, the result is an empty string.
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
                val nestedRole = field.fields
                    ?.let { findValidationRegex(key, it) }
                    ?.takeIf { it.isNotEmpty() }
                if (nestedRole != null) {
                    return nestedRole
                }
            }
            return ""
        }

        /**
         * Sets only the first field with the key at the current level and stops. When none matches
         * here, it recurses into every nested group, so each group that holds the key gets the
         * value. Fields are changed in place.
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
