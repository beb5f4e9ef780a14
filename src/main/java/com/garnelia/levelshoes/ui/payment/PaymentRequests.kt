package com.garnelia.levelshoes.ui.payment

import app.analytics4.AppUtils
import app.cart.CheckoutRepository3
import app.cart.creditCardFormCoroutine
import app.lifecycle2.LifecycleScopes
import app.network2.ApiResource
import app.network2.ServerUrlBuilder
import app.payment.PaymentType
import com.garnelia.levelshoes.data.models.payment.CreditCardFormResponse
import com.garnelia.levelshoes.data.models.shoppingbag.common.LevelShoesErrorResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.CancellationException
import retrofit2.Response

// The order and payment calls of the web payment screen, made over the checkout service.

/** The query string that finds the bag: guests and registered users are told apart. */
private fun CheckoutRepository3.bagKey(): String = "isGuest=${if (appCache.isLoggedIn()) 0 else 1}"

/** Guests are identified by their quote id, signed-in users by their token. */
private fun CheckoutRepository3.headers() = AppUtils.authHeaders(if (appCache.isLoggedIn()) appCache.getAuthToken() else getQuoteId())

/** A failed reply as the app's error response, with the title, reason and description the service sends. */
private fun errorOf(response: Response<*>): LevelShoesErrorResponse {
    val body = try {
        response.errorBody()?.string()?.let { JsonParser.parseString(it).asJsonObject }
    } catch (e: Exception) {
        null
    }
    fun text(key: String) = body?.get(key)?.takeIf { it.isJsonPrimitive }?.asString
    return LevelShoesErrorResponse(text("title"), text("reason"), text("description") ?: text("message"), body)
}

/** Sends one payment request; a reply that is not a success fails with the service's error. */
private suspend fun CheckoutRepository3.postPayment(body: JsonObject): Result<JsonObject> = try {
    @Suppress("UNCHECKED_CAST")
    val response = checkOutApi.postPaymentJson(
        headers(),
        ServerUrlBuilder.getPaymentStartUrl(configurationRepository.getServerUrls(), bagKey()),
        body
    ) as Response<JsonObject>
    val json = response.body()
    if (response.isSuccessful && json != null) Result.success(json) else Result.failure(errorOf(response))
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    Result.failure(e)
}

private fun JsonObject.text(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

/** A reply with a greeting and sections is the confirmation of an order already placed. */
private fun JsonObject.isPlacedOrder(): Boolean = has("greeting") && has("sections")

/**
 * Creates the order for the quote with the request's method. Only an order the service places at
 * once (nothing left to pay, cash on delivery) has a number; any other waits for its payment.
 */
suspend fun CheckoutRepository3.createOrder(request: CreateOrderRequestDTO): OBResult<PaymentSession.CreateOrderResponseDomain> {
    val body = JsonObject().apply {
        addProperty("type", request.paymentOptions.methodCode)
        addProperty("isGuest", !appCache.isLoggedIn())
        addProperty("quoteId", request.quoteId)
        if (request.customerTaxIdentifier.isNotEmpty()) addProperty("customerTaxIdentifier", request.customerTaxIdentifier)
    }
    return postPayment(body).fold(
        onSuccess = { json ->
            OBResult.success(
                PaymentSession.CreateOrderResponseDomain(
                    orderId = if (json.isPlacedOrder()) json.text("orderID") else null,
                    order = if (json.isPlacedOrder()) json.toString() else null,
                    paymentUrl = json.getAsJsonObject("action")?.text("url")
                )
            )
        },
        onFailure = { OBResult.error(it) }
    )
}

/**
 * Sets the method on the quote before its payment page opens; isNewCart picks the bag's quote
 * rather than the order's, as resolveQuoteId does.
 */
suspend fun CheckoutRepository3.prepareOrder(isNewCart: Boolean, paymentMethod: PaymentType): OBResult<Any> {
    val body = JsonObject().apply {
        addProperty("paymentMethodID", paymentMethod.type)
        addProperty("quoteId", if (isNewCart) appCache.getQuoteId() else resolveQuoteId(false, false))
    }
    return try {
        val response = checkOutApi.postOrderReview(
            headers(),
            configurationRepository.getServerUrls().checkoutUrl + "cart/paymentMethod/set/v1?" + bagKey(),
            body
        ) as Response<*>
        val review = response.body()
        if (response.isSuccessful && review != null) OBResult.success(review) else OBResult.error(errorOf(response))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        OBResult.error(e)
    }
}

/**
 * Starts paying for the quote: the reply names the order and the page that takes its payment, or
 * HTML to render for a card that needs confirming, or is the placed order when it was paid at once.
 */
suspend fun CheckoutRepository3.startPaymentSession(request: PaymentSession.StartPaymentRequest): ApiResource<PaymentSession.PaymentResponseDomain> {
    val body = JsonObject().apply {
        addProperty("type", request.paymentMethod)
        addProperty("isGuest", !request.isRegisteredUser)
        request.grandTotal?.let { addProperty("grandTotal", it) }
        addProperty("quoteId", request.quoteId)
        addProperty("redirectUrl", request.redirectUrl)
        request.encryptedCardData?.let { add("encryptedCard", Gson().toJsonTree(it)) }
    }
    return postPayment(body).fold(
        onSuccess = { json ->
            val url = json.getAsJsonObject("action")?.text("url")
            ApiResource.Success(
                PaymentSession.PaymentResponseDomain(
                    orderId = json.text("orderID"),
                    order = if (json.isPlacedOrder()) json.toString() else null,
                    paymentUrl = url,
                    redirectUrl = url,
                    htmlContent = json.text("htmlData")
                )
            )
        },
        onFailure = { ApiResource.Error(it) }
    )
}

/**
 * The card form for the bag, filled in with the card: each of the form's keys is replaced by the
 * matching card value, the number without spaces.
 */
suspend fun CheckoutRepository3.confirmPayment(request: PaymentConfirmRequest): ApiResource<PaymentConfirmResponse> {
    @Suppress("UNCHECKED_CAST")
    val form = LifecycleScopes.runInScope {
        creditCardFormCoroutine(this, appCache.getAuthToken(), bagKey()) as Response<CreditCardFormResponse>
    }
    val data = form.data ?: return ApiResource.Error(form.throwable ?: LevelShoesErrorResponse(description = form.message))
    val html = data.getTemplate()
        .replace(data.getCardNumberKey(), request.ccCardNumber.replace(" ", ""))
        .replace(data.getExpiryMonth(), request.ccCardExpMonth)
        .replace(data.getExpiryYear(), request.ccCardExpYear)
        .replace(data.getCvvKey(), request.ccCardCvv)
    return ApiResource.Success(PaymentConfirmResponse(data.getBaseUrl(), html))
}

/** The status of the order the payment page was opened for, as the order service reports it. */
suspend fun CheckoutRepository3.checkKnetOrderStatus(orderNumber: String?): OBResult<PaymentSession.OrderStatusDomain> {
    val order = fetchOrder(orderNumber.orEmpty()).data?.orders?.order
        ?: return OBResult.error(LevelShoesErrorResponse())
    return OBResult.success(PaymentSession.OrderStatusDomain(order.orderId, order.orderStatus))
}

/**
 * The placed order once its payment went through, found by its number; an order the service does
 * not list as placed is an error. The reply is the order's confirmation, as the success screen reads it.
 */
suspend fun CheckoutRepository3.getKnetOrderStatus(
    orderNumber: String?,
    paymentCode: String,
    isRegisteredUser: Boolean
): ApiResource<PaymentSession.PaymentResponseDomain> {
    val body = JsonObject().apply {
        addProperty("type", paymentCode)
        addProperty("isGuest", !isRegisteredUser)
        addProperty("orderID", orderNumber)
    }
    return postPayment(body).fold(
        onSuccess = {
            if (it.isPlacedOrder()) ApiResource.Success(PaymentSession.PaymentResponseDomain(orderId = it.text("orderID") ?: orderNumber, order = it.toString()))
            else ApiResource.Error(LevelShoesErrorResponse(it.text("title"), it.text("reason"), it.text("description") ?: it.text("message"), it))
        },
        onFailure = { ApiResource.Error(it) }
    )
}
