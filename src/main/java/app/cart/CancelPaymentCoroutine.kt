/*
 * Asks the checkout API to cancel a payment session, sending the payment type, guest flag and
 * order id as a JSON body.
 */
package app.cart

import app.analytics4.AppUtils
import com.google.gson.JsonObject
import app.payment.PaymentType

suspend fun cancelPaymentCoroutine(repo: CheckoutRepository3, token: String, bagToken: String, paymentType: PaymentType, isGuest: Boolean, orderId: String): Any? {
    val authHeaders = AppUtils.authHeaders(token)
    val urls = repo.configurationRepository.getServerUrls()
    // The bag token is appended directly after "?", so it must already be in query-string form.
    return repo.checkOutApi.postCancelPaymentSession(authHeaders, urls.checkoutUrl + "payment/cancel/v1?" + bagToken, JsonObject().apply {
        addProperty("type", paymentType.type)
        addProperty("isGuest", isGuest)
        addProperty("orderID", orderId)
    })
}
