/*
 * Changes the quantity of a cart item. The caller supplies the whole JSON body, which is forwarded
 * unchanged. This class adds only the auth header from getAuthToken, so guests send their quote id
 * or the placeholder, and a URL built from the resolved server base and the update quantity path.
 */
package app.cart

import app.analytics4.AppUtils
import app.bag.BagViewUtils
import app.network2.ServerUrlBuilder
import app.ui.state.ServerUrlResolver
import com.google.gson.JsonObject
import retrofit2.Response
import com.garnelia.levelshoes.data.models.shoppingbag.cart.CartResponse

class UpdateItemQuantityCall(
    private val repository: CheckoutRepository,
    private val request: JsonObject,
) {
    suspend operator fun invoke(): Response<CartResponse> {
        val shoppingBagApi = repository.checkOutApi
        val headers = AppUtils.authHeaders(authToken = repository.getAuthToken())
        val baseUrl = ServerUrlResolver.resolve(
            repository.configurationRepository, ServerUrlBuilder, "serverUrls"
        )
        val endpointUrl = BagViewUtils.concatStrings(baseUrl, "cart/item/updateQuantity/v1")
        return shoppingBagApi.postCartUpdate(headers, endpointUrl, request)
    }
}
