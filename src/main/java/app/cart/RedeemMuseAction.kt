/*
 * Posts a muse redemption to the cart service. The caller's JSON body is forwarded as given,
 * together with auth headers and a URL built from the resolved server base, and the raw response
 * is returned.
 */
package app.cart

import app.analytics4.AppUtils
import app.network2.ServerUrlBuilder
import app.ui.state.ServerUrlResolver
import com.google.gson.JsonObject
import retrofit2.Response
import com.garnelia.levelshoes.data.models.shoppingbag.muse.MuseResponse

class RedeemMuseAction(
    private val repository: CheckoutRepository,
    private val body: JsonObject
) {

    suspend fun execute(): Response<MuseResponse> {
        val checkOutApi = repository.checkOutApi
        val headers = AppUtils.authHeaders(repository.getAuthToken())
        val url = ServerUrlResolver.resolve(repository.configurationRepository, ServerUrlBuilder, "serverUrls") + "cart/muse/redeem/v1"

        return checkOutApi.postMuse(headers, url, body)
    }

}
