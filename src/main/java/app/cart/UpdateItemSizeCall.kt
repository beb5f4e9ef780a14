/*
 * Changes the size of a cart item using a JSON body built by the caller and sent unchanged.
 * Headers come from CheckoutRepository.getAuthToken, and the URL is the resolved server base plus
 * the update size path. The typed CartResponse reply is returned without any check of its status.
 */
package app.cart

import app.analytics4.AppUtils
import app.bag.BagViewUtils
import app.network2.ServerUrlBuilder
import app.ui.state.ServerUrlResolver
import com.google.gson.JsonObject
import retrofit2.Response
import com.garnelia.levelshoes.data.models.shoppingbag.cart.CartResponse

class UpdateItemSizeCall(
    private val repository: CheckoutRepository,
    private val request: JsonObject,
) {
    suspend operator fun invoke(): Response<CartResponse> {
        val shoppingBagApi = repository.checkOutApi
        val headers = AppUtils.authHeaders(authToken = repository.getAuthToken())
        val baseUrl = ServerUrlResolver.resolve(
            repository.configurationRepository, ServerUrlBuilder, "serverUrls"
        )
        val endpointUrl = BagViewUtils.concatStrings(baseUrl, "cart/item/updateSize/v1")
        return shoppingBagApi.postCartApply(headers, endpointUrl, request)
    }
}
