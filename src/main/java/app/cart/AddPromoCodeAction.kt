/*
 * Sends a promo code to the cart service. The repository supplies the API, the auth headers, the
 * base URL and the coupon body, and the raw response comes back from one suspend call.
 */
package app.cart

import app.analytics4.AppUtils
import app.network2.ServerUrlBuilder
import app.ui.state.ServerUrlResolver
import retrofit2.Response
import com.garnelia.levelshoes.data.models.shoppingbag.cart.CartResponse

class AddPromoCodeAction(
    private val repository: CheckoutRepository,
    private val promoCode: String
) {

    suspend fun execute(): Response<CartResponse> {
        val checkOutApi = repository.checkOutApi
        val headers = AppUtils.authHeaders(repository.getAuthToken())
        // The base URL is resolved from the configuration under the "serverUrls" key, and the
        // promo-add path is appended directly.
        val url = ServerUrlResolver.resolve(repository.configurationRepository, ServerUrlBuilder, "serverUrls") + "cart/promoCode/add/v1"
        val body = CheckoutRepository.buildCouponRequest(repository, promoCode)

        return checkOutApi.postCartRemove(headers, url, body)
    }

}
