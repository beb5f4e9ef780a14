/*
 * Does the network side of a web payment. It creates the order from the current quote, starts a
 * payment session, submits card details and polls KNET status. Each public flow runs on the IO
 * dispatcher in its own liveData block and emits at most one result; some paths emit nothing.
 * Repository OBResult values are turned into ApiResource, with LOADING treated as an error.
 * preparePaymentSession records pendingOrderNumber and pendingPaymentType, which KNET polling and
 * cancelPendingOrder later read and the fragment clears. Registered users and guests resolve their
 * quote id differently.
 */
package com.garnelia.levelshoes.ui.payment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.network2.ApiResource
import app.cardpayment.CreditCardUiState
import app.cart.CheckoutRepository3
import app.cart.CustomerRepository
import com.garnelia.levelshoes.data.models.shoppingbag.common.LevelShoesErrorResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.payment.PaymentType
import app.analytics4.AppConstants
import app.payment.GooglePayRequestBuilder

@HiltViewModel
class WebPaymentViewModel @Inject constructor(
    application: Application,
    val registerRepository: CustomerRepository,
    val ordersRepository: CheckoutRepository3
) : AndroidViewModel(application) {

    internal val application: Application = application
    var currentUrl = ""
    /**
     * Set by preparePaymentSession, and an absent order id is stored as "", so it still counts as
     * pending. Cleared by the fragment once an order succeeds.
     */
    var pendingOrderNumber: String? = null


    /**
     * True even when the stored order number is an empty string.
     */
    fun hasPendingOrder(): Boolean = pendingOrderNumber != null

    /** The web payment page can only open for a bag that has a quote to pay for. */
    fun shouldLoadWebPayment(): Boolean = resolveQuoteId().isNotEmpty()

    /** The payment type the pending order's session was started with. */
    var pendingPaymentType: PaymentType? = null

    /**
     * Cancels the payment session of the pending order in the background. The order number is
     * read now, so clearing pendingOrderNumber right after the call does not affect it.
     */
    fun CheckoutRepository3.cancelPendingOrder() {
        // Without both an order number and a payment type, nothing is cancelled.
        val orderNumber = pendingOrderNumber ?: return
        val paymentType = pendingPaymentType ?: return
        val repository = this
        // Runs in viewModelScope, so the cancel call is dropped if the view model is cleared
        // first.
        viewModelScope.launch(Dispatchers.IO) {
            app.lifecycle2.LifecycleScopes.runInScope {
                app.cart.cancelPaymentCoroutine(
                    repository, getAuthToken(), resolvePaymentKey(), paymentType, !isRegisteredUser(), orderNumber
                ) as retrofit2.Response<*>
            }
        }
    }

    /**
     * Read fresh from the app cache on each call.
     */
    fun getAuthToken(): String = registerRepository.appCache.getAuthToken()

    /**
     * The query string the payment endpoints take to find the bag: guests and registered users
     * are told apart the way the cart endpoints do it.
     */
    fun resolvePaymentKey(): String = "isGuest=${if (isRegisteredUser()) 0 else 1}"

    /**
     * Decides the guest or registered paths here, such as the "isGuest" flag and the quote source.
     */
    fun isRegisteredUser(): Boolean {
        return registerRepository.appCache.isLoggedIn()
    }

    // Registered users resolve the quote through the orders repository, guests use the cached one
    private fun resolveQuoteId(): String {
        return if (isRegisteredUser()) {
            ordersRepository.resolveQuoteId(isRegisteredUser(), false)
        } else {
            registerRepository.appCache.getQuoteId()
        }
    }


    /**
     * Only the order is created; no payment session starts, so pendingOrderNumber keeps its
     * previous value.
     */
    fun startPaymentFlow(grandTotal: Double?, paymentMethod: PaymentType): LiveData<ApiResource<PaymentSession.PaymentResponseDomain>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            when (val response = updateQuoteId(paymentMethod)) {
                is ApiResource.Success -> {
                    emit(ApiResource.Success(PaymentSession.PaymentResponseDomain(orderId = response.data.orderId, order = response.data.order)))
                }

                is ApiResource.Error -> {
                    emit(ApiResource.Error(response.exception))
                }
            }
        }
    }

    fun startRedirectPaymentFlow(grandTotal: Double?, paymentMethod: PaymentType): LiveData<ApiResource<PaymentSession.PaymentResponseDomain>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            // Redirect methods prepare the order instead of creating it. The session started
            // afterwards emits its own result into this LiveData.
            val response = ordersRepository.prepareOrder(
                false,
                paymentMethod
            )
            when (response.status) {
                OBResult.Status.SUCCESS -> {
                    preparePaymentSession(grandTotal, paymentMethod)
                }

                OBResult.Status.ERROR -> {
                    emit(ApiResource.Error(response.exception))
                }

                // LOADING emits nothing, so the caller never gets a result for this call.
                OBResult.Status.LOADING -> {}
            }
        }
    }

    /**
     * updateQuoteId returns Error on failure; it is emitted from this block rather than
     * thrown.
     */
    fun createCreditCardOrder(): LiveData<ApiResource<PaymentSession.CreateOrderResponseDomain>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            // Success and error from order creation both pass straight to the fragment.
            emit(updateQuoteId(PaymentType.CREDIT_CARD))
        }
    }

    fun startGooglePaySession(grandTotal: Double?): LiveData<ApiResource<PaymentSession.PaymentResponseDomain>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            // The order is created before the session starts; a failed creation skips the session.
            when (val response = updateQuoteId(PaymentType.GOOGLE_PAY)) {
                is ApiResource.Success -> {
                    preparePaymentSession(
                        grandTotal,
                        PaymentType.GOOGLE_PAY
                    )
                }

                is ApiResource.Error -> {
                    emit(ApiResource.Error(response.exception))
                }
            }
        }
    }

    fun encryptAndPay(
        payment: CreditCardUiState?,
        cardPublicKey: String?,
        grandTotal: Double?
    ): LiveData<ApiResource<PaymentSession.PaymentResponseDomain>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            // A null card emits nothing at all.
            payment?.let {
                when (val response = updateQuoteIdForCard(payment)) {
                    is ApiResource.Success -> {
                        // The Adyen session carries the card and public key; both go through
                        // encryptCardDetails inside preparePaymentSession.
                        preparePaymentSession(
                            grandTotal,
                            PaymentType.ADYEN_CREDIT_CARD,
                            payment,
                            cardPublicKey
                        )
                    }

                    is ApiResource.Error -> {
                        emit(ApiResource.Error(response.exception))
                    }
                }
            }
        }
    }

    fun submitPayment(data: CreditCardUiState?): LiveData<ApiResource<PaymentConfirmResponse>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            // Expiry "08/27" splits into month "08" and year "27". A value without a slash gives
            // the whole string as the month and an empty year. Null data gives empty strings
            // everywhere.
            val creditCardModel = PaymentConfirmRequest(
                paymentOptionId = data?.binValue.orEmpty(),
                ccCardType = data?.cardType.orEmpty(),
                ccCardNumber = data?.cardNumber.orEmpty(),
                ccCardExpMonth = data?.cardExpiryValue?.split("/")?.getOrNull(0).orEmpty(),
                ccCardExpYear = data?.cardExpiryValue?.split("/")?.getOrNull(1).orEmpty(),
                ccCardCvv = data?.cardCVV.orEmpty()
            )
            when (val response = ordersRepository.confirmPayment(creditCardModel)) {
                is ApiResource.Success -> {
                    // Success needs a redirect URL or HTML to load; with neither, an error is
                    // emitted.
                    if (response.data.redirectUrl.isNullOrEmpty().not() ||
                        response.data.htmlContent.isNullOrEmpty().not()
                    ) {
                        emit(ApiResource.Success(response.data))
                    } else {
                        // The generic LevelShoesErrorResponse makes the fragment's handleError
                        // return to the review.
                        emit(ApiResource.Error(LevelShoesErrorResponse()))
                    }
                }

                is ApiResource.Error -> {
                    emit(ApiResource.Error(response.exception))
                }
            }
        }
    }

    /**
     * Defined on the caller's LiveDataScope so it can emit into that caller's LiveData. On success
     * it records the order number and payment type before emitting, so a later KNET poll or cancel
     * finds them. For non-card methods, data and key are null but still passed to
     * encryptCardDetails.
     */
    private suspend fun LiveDataScope<ApiResource<PaymentSession.PaymentResponseDomain>>.preparePaymentSession(
        grandTotal: Double?,
        paymentType: PaymentType,
        data: CreditCardUiState? = null,
        cardPublicKey: String? = null
    ) {
        when (val response = ordersRepository.startPaymentSession(
            PaymentSession.StartPaymentRequest(
                grandTotal = grandTotal,
                quoteId = resolveQuoteId(),
                paymentMethod = paymentType.paymentCode,
                redirectUrl = AppConstants.PAYMENT_DEEP_LINK,
                isRegisteredUser = isRegisteredUser(),
                encryptedCardData = GooglePayRequestBuilder.encryptCardDetails(data, cardPublicKey),
                cardPublicKey = cardPublicKey
            )
        )) {
            is ApiResource.Success -> {
                pendingOrderNumber = response.data.orderId.orEmpty()
                pendingPaymentType = paymentType
                emit(ApiResource.Success(response.data))
            }

            is ApiResource.Error -> {
                emit(ApiResource.Error(response.exception))
            }
        }
    }

    private suspend fun updateQuoteIdForCard(data: CreditCardUiState?): ApiResource<PaymentSession.CreateOrderResponseDomain> {
        // The card's bin value is sent as the method code, along with the customer's tax
        // identifier.
        val response = ordersRepository.createOrder(CreateOrderRequestDTO(
            quoteId = resolveQuoteId(),
            paymentOptions = PaymentOptions(
                methodCode = data?.binValue.orEmpty(),
            ),
            customerTaxIdentifier = data?.customerTaxIdentifier.orEmpty()
        ))
        when (response.status) {
            OBResult.Status.SUCCESS -> {
                return ApiResource.Success(response.data!!)
            }

            OBResult.Status.ERROR -> {
                return ApiResource.Error(response.exception)
            }

            // LOADING is treated like ERROR, so only SUCCESS returns data and its data must be
            // non-null.
            OBResult.Status.LOADING -> {
                return ApiResource.Error(LevelShoesErrorResponse())
            }
        }
    }

    /**
     * Same mapping as updateQuoteIdForCard, but the method code comes from the payment type and no
     * tax identifier is sent.
     */
    private suspend fun updateQuoteId(paymentType: PaymentType): ApiResource<PaymentSession.CreateOrderResponseDomain> {
        val response = ordersRepository.createOrder(CreateOrderRequestDTO(
            quoteId = resolveQuoteId(),
            paymentOptions = PaymentOptions(
                methodCode = paymentType.createOrderNetworkRequestDTOKey,
            )
        ))
        when (response.status) {
            OBResult.Status.SUCCESS -> {
                // Only SUCCESS returns data, and it is assumed non-null.
                return ApiResource.Success(response.data!!)
            }

            OBResult.Status.ERROR -> {
                return ApiResource.Error(response.exception)
            }

            OBResult.Status.LOADING -> {
                return ApiResource.Error(LevelShoesErrorResponse())
            }
        }
    }


    /**
     * The order is fetched only when the status is exactly "processing" or contains
     * "crediman_hold", ignoring case; every other outcome emits an error.
     */
    fun handleKnetPaymentSubmit(
        selectedPaymentType: PaymentType
    ): LiveData<ApiResource<PaymentSession.PaymentResponseDomain>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            // Read once, before either network call.
            val userType = isRegisteredUser()
            // pendingOrderNumber is passed even if null; the fragment only calls this when it is
            // set.
            val response = ordersRepository.checkKnetOrderStatus(pendingOrderNumber)
            if (response.status == OBResult.Status.SUCCESS) {
                // "Processing" passes the exact match, and a status containing "CREDIMAN_HOLD"
                // passes the contains check. "processing_failed" passes neither.
                if (response.data?.status.equals(
                        "processing",
                        ignoreCase = true
                    ) || response.data?.status?.contains("crediman_hold", ignoreCase = true) == true
                ) {
                    when (val orderStatus = ordersRepository.getKnetOrderStatus(
                        pendingOrderNumber, selectedPaymentType.paymentCode, userType
                    )) {
                        is ApiResource.Success -> {
                            emit(ApiResource.Success(orderStatus.data))
                        }

                        is ApiResource.Error -> {
                            // The repository's own error is replaced by a generic
                            // LevelShoesErrorResponse, so the fragment returns to the review.
                            emit(ApiResource.Error(LevelShoesErrorResponse()))
                        }
                    }
                } else {
                    emit(ApiResource.Error(LevelShoesErrorResponse()))
                }
            } else {
                emit(ApiResource.Error(LevelShoesErrorResponse()))
            }
        }
    }
}
