/*
 * Sets the cart's fulfillment type. It uses CheckoutRepository2 for the API, the header value and
 * configuration, and resolves the base server URL. It then posts a body holding the guest flag and
 * the given type to the fulfillment path. The guest flag is read directly from
 * registerRepository's cache, and the untyped reply is returned as is.
 */
package app.cart

import app.analytics4.AppUtils
import app.bag.BagViewUtils
import app.network2.ServerUrlBuilder
import app.ui.state.ServerUrlResolver
import com.google.gson.JsonObject

class SetFulfillmentTypeCall(
    private val repository: CheckoutRepository2,
    private val fulfillmentType: String,
) {
    suspend operator fun invoke(): Any? {
        val shoppingBagApi = repository.checkOutApi
        // The header value comes from resolveCartId, not from getAuthToken.
        val headers = AppUtils.authHeaders(authToken = repository.resolveCartId())
        val baseUrl = ServerUrlResolver.resolve(
            repository.configurationRepository, ServerUrlBuilder, "serverUrls"
        )
        val endpointUrl = BagViewUtils.concatStrings(baseUrl, "cart/fulfillmentType/set/v1")
        val payload = JsonObject().apply {
            addProperty("isGuest", repository.registerRepository.appCache.isGuestUser())
            addProperty("fulfillmentType", fulfillmentType)
        }
        return shoppingBagApi.postOrderReview(headers, endpointUrl, payload)
    }
}
