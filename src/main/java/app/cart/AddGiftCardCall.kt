/*
 * Adds a gift card code to the current cart. Invoking it takes the API and auth token from
 * CheckoutRepository and resolves the base server URL from configuration. It then appends the gift
 * card path and posts the body from buildCouponRequest, so the request carries the guest flag and
 * the code. The raw Retrofit response is returned without a status check.
 */
package app.cart

import app.analytics4.AppUtils
import app.bag.BagViewUtils
import app.network2.ServerUrlBuilder
import app.ui.state.ServerUrlResolver
import retrofit2.Response
import com.garnelia.levelshoes.data.models.shoppingbag.cart.CartResponse

class AddGiftCardCall(
    private val repository: CheckoutRepository,
    private val giftCardCode: String,
) {
    suspend operator fun invoke(): Response<CartResponse> {
        val shoppingBagApi = repository.checkOutApi
        val headers = AppUtils.authHeaders(authToken = repository.getAuthToken())
        val baseUrl = ServerUrlResolver.resolve(
            repository.configurationRepository, ServerUrlBuilder, "serverUrls"
        )
        val endpointUrl = BagViewUtils.concatStrings(baseUrl, "cart/giftCard/add/v1")
        val payload = CheckoutRepository.buildCouponRequest(repository, giftCardCode)
        return shoppingBagApi.postCartRemove(headers, endpointUrl, payload)
    }
}
