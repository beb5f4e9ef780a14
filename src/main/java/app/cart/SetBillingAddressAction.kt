/*
 * Sets the cart's billing address. The address model is serialised with Gson into a body flagged
 * as a guest request. Headers come from the repository's resolved cart identifier, and the URL
 * from the configured checkout base.
 */
package app.cart

import app.analytics4.AppUtils
import com.garnelia.levelshoes.data.models.orderreview.HomeDelivery
import com.google.gson.Gson
import com.google.gson.JsonObject

class SetBillingAddressAction(
    private val repository: CheckoutRepository2,
    private val model: HomeDelivery.Address.Model
) {

    suspend fun execute(): Any? {
        val body = JsonObject().apply {
            // isGuest is always true, whether or not the current user is a guest.
            addProperty("isGuest", true)
            add("model", Gson().toJsonTree(model))
        }
        val checkOutApi = repository.checkOutApi
        // The header value is the guest quote id or the auth token, whichever resolveCartId picks.
        val headers = AppUtils.authHeaders(repository.resolveCartId())
        val url = repository.configurationRepository.getServerUrls().checkoutUrl + "cart/billingAddress/set/v1"

        return checkOutApi.postOrderReviewFinal(headers, url, body)
    }

}
