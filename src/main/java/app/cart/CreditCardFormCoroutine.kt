/*
 * Requests the credit card form from the checkout API, appending the bag token unchanged as the
 * URL query.
 */
package app.cart

import app.analytics4.AppUtils

suspend fun creditCardFormCoroutine(repo: CheckoutRepository3, token: String, bagToken: String): Any? {
    val authHeaders = AppUtils.authHeaders(token)
    val urls = repo.configurationRepository.getServerUrls()
    return repo.checkOutApi.getCreditCardForm(authHeaders, urls.checkoutUrl + "payment/creditCardForm/v1?" + bagToken)
}
