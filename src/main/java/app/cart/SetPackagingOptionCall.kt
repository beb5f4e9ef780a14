/*
 * Selects a packaging option for the cart by its identifier. It builds a body with the guest flag
 * and packagingId and takes its header value from CheckoutRepository2.resolveCartId. It resolves
 * the base server URL, posts to the packaging option path and returns the API's reply untyped as
 * Any?.
 */
package app.cart

import app.analytics4.AppUtils
import app.bag.BagViewUtils
import app.network2.ServerUrlBuilder
import app.ui.state.ServerUrlResolver
import com.google.gson.JsonObject

class SetPackagingOptionCall(
    private val repository: CheckoutRepository2,
    private val packagingId: String,
) {
    suspend operator fun invoke(): Any? {
        val payload = JsonObject().apply {
            addProperty("isGuest", repository.registerRepository.appCache.isGuestUser())
            addProperty("identifier", packagingId)
        }
        val shoppingBagApi = repository.checkOutApi
        val headers = AppUtils.authHeaders(authToken = repository.resolveCartId())
        val baseUrl = ServerUrlResolver.resolve(
            repository.configurationRepository, ServerUrlBuilder, "serverUrls"
        )
        val endpointUrl = BagViewUtils.concatStrings(baseUrl, "cart/packagingOption/set/v1")
        return shoppingBagApi.postOrderReviewRefresh(headers, endpointUrl, payload)
    }
}
