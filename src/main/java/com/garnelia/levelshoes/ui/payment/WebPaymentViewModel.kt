package com.garnelia.levelshoes.ui.payment

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.network2.ApiResource
import app.cart.CheckoutRepository3
import app.cart.CustomerRepository
import app.payment.PaymentSessionOrderIdUpdater
import app.payment.PaymentSessionStarter
import app.payment.PaymentType
import app.payment.StartGooglePaySession
import com.garnelia.levelshoes.data.models.payment.StartPaymentSessionResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * Every flow runs on Dispatchers.IO inside viewModelScope, so work stops when the view model is
 * cleared.
 */
@HiltViewModel
class WebPaymentViewModel @Inject constructor(
    val application: Application,
    val registerRepository: CustomerRepository,
    val ordersRepository: CheckoutRepository3
) : ViewModel() {

    /**
     * The Google Pay request id of the session, sent back with the wallet's token.
     */
    var currentUrl = ""

    /**
     * Set when a payment session opens an order and cleared once the order is placed or its
     * payment cancelled.
     */
    var pendingOrderNumber: String? = null

    fun isRegisteredUser(): Boolean = !registerRepository.appCache.isGuestUser()

    fun hasPendingOrder(): Boolean = pendingOrderNumber != null

    /**
     * The query string that names the cart to pay for: whether it belongs to a guest.
     */
    fun resolvePaymentKey(): String = "isGuest=${if (isRegisteredUser()) 0 else 1}"

    /**
     * Guests are identified by their quote id, and signed-in users by their auth token.
     */
    fun getAuthToken(): String =
        if (isRegisteredUser()) registerRepository.appCache.getAuthToken()
        else ordersRepository.resolveQuoteId(true, false)

    /**
     * Places the order at once, for methods paid on delivery or orders with nothing to pay.
     */
    fun startPaymentFlow(grandTotal: Double?, paymentType: PaymentType): LiveData<ApiResource<Any?>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO, block = PaymentSessionStarter(this, grandTotal, paymentType))

    /**
     * Opens a payment session whose page the provider shows, and keeps its order number.
     */
    fun startRedirectPaymentFlow(grandTotal: Double?, paymentType: PaymentType): LiveData<ApiResource<StartPaymentSessionResponse?>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO, block = PaymentSessionOrderIdUpdater(this, grandTotal, paymentType))

    fun startGooglePaySession(grandTotal: Double?): LiveData<ApiResource<StartPaymentSessionResponse?>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO, block = StartGooglePaySession(this, grandTotal))
}
