package app.cart

import app.analytics4.AppUtils
import app.network2.ServerUrlBuilder
import hd.t_2

/**
 * Posts the simulation request with the checkout auth token; apiRequest may be null.
 */
suspend fun cartSimulationCall(repository: CheckoutRepository, apiRequest: t_2?) = repository.checkOutApi.postMuseSimulation(
    AppUtils.authHeaders(repository.authToken),
    ServerUrlBuilder.resolve(
        repository.configurationRepository,
        "cart/muse/simulation/v1"
    ),
    apiRequest
)
