package com.garnelia.levelshoes.ui.checkout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cart.CheckoutRepository3
import app.cart.CustomerRepository
import com.garnelia.levelshoes.data.models.CustomerRequest
import javax.inject.Inject

/**
 * The choices made across the steps of a checkout, shared by its screens for the life of the
 * activity: the delivery method and slot, the payment method and card, and the customer's
 * details. Signing out or deleting the account starts a new checkout.
 */
class CheckOutInteractionViewModel @Inject constructor(
    val registerRepository: CustomerRepository,
    val checkoutRepository: CheckoutRepository3
) : ViewModel() {

    var customerRequest: CustomerRequest? = null
    var customerEmail: String = ""
    var phoneNumber: String = ""
    var isdCode: String = ""
    var guestAddress: String = ""

    /**
     * "home" or "click_and_collect", empty while none is chosen.
     */
    var deliveryMethod: String = ""
    var deliveryTypeCode: Int = 0
    var shippingIdentifier: String = ""
    var shippingMethodCode: String = ""
    var shippingMethodTitle: String = ""
    var selectedDeliveryTitle: String = ""
    var deliveryDay: String = ""
    var deliveryDate: String = ""
    var startTime: String = ""
    var endTime: String = ""
    var restrictDeliveryOptions: Boolean = false
    var isKsaPopupCart: Boolean = false
    var prepickPopupLabel: String = ""

    /**
     * The payment method's code, such as "cc", "cod" or "tabby"; empty while none is chosen.
     */
    var paymentMethod: String = ""
    var nameOnCard: String = ""
    var cardNumber: String = ""
    var expiryMonth: String = ""
    var expiryYear: String = ""
    var cardCvv: String = ""

    /**
     * 0 for the app's own checkout, another value for a checkout on the web.
     */
    var checkoutType: Int = 0

    val useShippingForBilling = MutableLiveData(true)
    val showBackIcon = MutableLiveData(true)
    val shippingEnabled = MutableLiveData(true)

    /**
     * The time window of the slot chosen, as it is shown, e.g. "09:00 - 13:00".
     */
    var deliveryTime: String = ""

    @JvmName("setDeliveryDayFun")
    fun setDeliveryDay(day: String) {
        deliveryDay = day.trim()
    }

    @JvmName("setDeliveryTimeFun")
    fun setDeliveryTime(time: String) {
        deliveryTime = time.trim()
    }

    fun setDeliveryTitle(title: String) {
        selectedDeliveryTitle = title
    }

    /**
     * Forgets every choice of the checkout, as after an account is deleted.
     */
    fun reset() {
        customerRequest = null
        customerEmail = ""
        phoneNumber = ""
        isdCode = ""
        guestAddress = ""
        deliveryMethod = ""
        deliveryTypeCode = 0
        shippingIdentifier = ""
        shippingMethodCode = ""
        shippingMethodTitle = ""
        selectedDeliveryTitle = ""
        deliveryDay = ""
        deliveryDate = ""
        startTime = ""
        endTime = ""
        deliveryTime = ""
        restrictDeliveryOptions = false
        isKsaPopupCart = false
        prepickPopupLabel = ""
        paymentMethod = ""
        nameOnCard = ""
        cardNumber = ""
        expiryMonth = ""
        expiryYear = ""
        cardCvv = ""
        checkoutType = 0
        useShippingForBilling.value = true
        showBackIcon.value = true
        shippingEnabled.value = true
    }

    /**
     * Starts a new checkout on signing out: the choices are forgotten and the cart the checkout
     * paid for is no longer used.
     */
    fun resetCheckout() {
        reset()
        checkoutRepository.clearQuoteId()
    }
}
