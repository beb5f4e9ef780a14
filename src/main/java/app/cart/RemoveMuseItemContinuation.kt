/*
 * Posts a caller-supplied JSON body to the cart muse remove endpoint with auth headers and returns
 * the raw MuseResponse; the class adds nothing to the body.
 */
package app.cart

import app.analytics4.AppUtils
import app.bag.BagViewUtils
import com.google.gson.JsonObject
import app.network2.ServerUrlBuilder
import app.ui.state.ServerUrlResolver
import retrofit2.Response
import com.garnelia.levelshoes.data.models.shoppingbag.muse.MuseResponse

class RemoveMuseItemContinuation(
    private val repository: CheckoutRepository,
    private val requestBody: JsonObject
) {
    suspend operator fun invoke(): Response<MuseResponse> {
        var authHeaders = AppUtils.authHeaders( repository.getAuthToken() )
        // The base is resolved through ServerUrlResolver with the key serverUrls, as in the other
        // cart post continuations.
        val serverUrls = ServerUrlResolver.resolve(repository.configurationRepository, ServerUrlBuilder, "serverUrls")
        val targetUrl = BagViewUtils.concatStrings(serverUrls,"cart/muse/remove/v1")
       return repository.checkOutApi.postMuse(authHeaders, targetUrl,requestBody)
    }

}
