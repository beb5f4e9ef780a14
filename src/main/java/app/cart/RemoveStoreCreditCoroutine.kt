/*
 * Sends a store-credit removal request for the cart by building auth headers from the stored
 * token, joining the configured server base URL with the removal path, and posting the caller's
 * JSON body through the checkout API.
 */
package app.cart

import app.analytics4.AppUtils
import app.bag.BagViewUtils
import app.network2.ServerUrlBuilder
import app.ui.state.ServerUrlResolver
import com.garnelia.levelshoes.data.models.shoppingbag.storecredit.StoreCreditResponse
import com.google.gson.JsonObject
import retrofit2.Response

suspend fun CheckoutRepository.removeStoreCredit(body: JsonObject): Response<StoreCreditResponse> {
    val headers = AppUtils.authHeaders(getAuthToken())
    // Base URL comes from the "serverUrls" config entry.
    val url = BagViewUtils.concatStrings(ServerUrlResolver.resolve(configurationRepository, ServerUrlBuilder, "serverUrls"), "cart/storeCredit/remove/v1")
    // The response is returned as is, so the caller must check its success status.
    return checkOutApi.applyStoreCredit(headers, url, body)
}
