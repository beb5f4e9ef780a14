/*
 * Posts the given cart request to the cart simulation endpoint, using the auth token's headers and
 * the resolved "serverUrls" base.
 */
package app.cart

import app.analytics4.AppUtils
import app.network2.ServerUrlBuilder
import app.ui.state.ServerUrlResolver
import com.google.gson.JsonObject

suspend fun cartSimulationCall(repository: CheckoutRepository, apiRequest: JsonObject?) = repository.checkOutApi.postMuseSimulation(
    AppUtils.authHeaders(repository.getAuthToken()),
    ServerUrlResolver.resolve(repository.configurationRepository, ServerUrlBuilder, "serverUrls") + "cart/muse/simulation/v1",
    apiRequest
)
