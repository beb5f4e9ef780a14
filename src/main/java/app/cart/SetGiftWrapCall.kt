/*
 * Turns gift wrapping on or off for the cart and sets its message. The body with the guest flag,
 * enabled and message is built first. Then the header value comes from resolveCartId and the base
 * URL from configuration, and the body is posted to the gift wrap path. The message is sent as
 * given even when enabled is false.
 */
package app.cart

import app.analytics4.AppUtils
import app.bag.BagViewUtils
import app.network2.ServerUrlBuilder
import app.ui.state.ServerUrlResolver
import com.google.gson.JsonObject

class SetGiftWrapCall(
    private val repository: CheckoutRepository2,
    private val enabled: Boolean,
    private val message: String,
) {
    suspend operator fun invoke(): Any? {
        val payload = JsonObject().apply {
            addProperty("isGuest", repository.registerRepository.appCache.isGuestUser())
            addProperty("enabled", enabled)
            addProperty("message", message)
        }
        val shoppingBagApi = repository.checkOutApi
        val headers = AppUtils.authHeaders(authToken = repository.resolveCartId())
        val baseUrl = ServerUrlResolver.resolve(
            repository.configurationRepository, ServerUrlBuilder, "serverUrls"
        )
        val endpointUrl = BagViewUtils.concatStrings(baseUrl, "cart/giftWrap/set/v1")
        return shoppingBagApi.postOrderReviewConfirm(headers, endpointUrl, payload)
    }
}
