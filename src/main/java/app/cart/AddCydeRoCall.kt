package app.cart

import app.analytics4.AppUtils
import app.bag.BagViewUtils
import app.network2.ServerUrlBuilder
import app.ui.state.ServerUrlResolver
import com.garnelia.levelshoes.data.models.cydero.AddCydeRoRequest

class AddCydeRoCall(
    private val repository: CheckoutRepository,
    private val request: AddCydeRoRequest,
) {
    /**
     * Sends the caller's AddCydeRoRequest as is. Guests authenticate with their quote id, or
     * with the placeholder token when they have none.
     */
    suspend operator fun invoke(): Any? {
        val shoppingBagApi = repository.checkOutApi
        val headers = AppUtils.authHeaders(authToken = repository.getAuthToken())
        val baseUrl = ServerUrlResolver.resolve(
            repository.configurationRepository, ServerUrlBuilder, "serverUrls"
        )
        val endpointUrl = BagViewUtils.concatStrings(baseUrl, "cart/add/eGiftCard/v1")
        return shoppingBagApi.postCydeRo(headers, endpointUrl, request)
    }
}
