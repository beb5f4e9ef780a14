package app.cart

import app.analytics4.AppUtils
import app.bag.BagViewUtils
import app.network2.ServerUrlBuilder
import app.ui.state.ServerUrlResolver
import hd.t_2

class SetPackagingOptionCall(
    private val repository: CheckoutRepository2,
    private val packagingId: String,
) {
    /**
     * This matches the gift-wrap call. The guest flag is read at invoke time, the header value
     * comes from resolveCartId, and the packaging id is sent as identifier.
     */
    suspend operator fun invoke(): Any? {
        val payload = t_2().apply {
            r("isGuest", repository.registerRepository.appCache.isGuestUser())
            s("identifier", packagingId)
        }
        val shoppingBagApi = repository.checkOutApi
        val headers = AppUtils.authHeaders(authToken = CheckoutRepository2.resolveCartId(repository))
        val baseUrl = ServerUrlResolver.resolve(
            repository.configurationRepository, ServerUrlBuilder, "serverUrls"
        )
        val endpointUrl = BagViewUtils.concatStrings(baseUrl, "cart/packagingOption/set/v1")
        return shoppingBagApi.postOrderReviewRefresh(headers, endpointUrl, payload)
    }
}
