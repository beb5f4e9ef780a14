/*
 * Removes a promo code from the cart by posting a body from buildCouponRequest to the promo-code
 * remove path, and returns the cart response Retrofit gives back.
 */
package app.cart

import app.analytics4.AppUtils
import app.bag.BagViewUtils
import app.network2.ServerUrlBuilder
import app.ui.state.ServerUrlResolver
import retrofit2.Response
import com.garnelia.levelshoes.data.models.shoppingbag.cart.CartResponse

class RemovePromoCodeContinuation(
    private val repository: CheckoutRepository,
    private val promoCode: String
) {

    suspend operator fun invoke(): Response<CartResponse> {
        var authenticationHeaders = AppUtils.authHeaders(repository.getAuthToken())
        val serverUrls = ServerUrlResolver.resolve(
            repository.configurationRepository,
            ServerUrlBuilder,
            "serverUrls"
        )
        val targetUrl = BagViewUtils.concatStrings(serverUrls, "cart/promoCode/remove/v1")
        // Apart from the path, this is the same request as RemoveGiftCardContinuation, and the
        // code reaches buildCouponRequest with no check here.
        val requestBody = CheckoutRepository.buildCouponRequest(repository, promoCode)
        return repository.checkOutApi.postCart(authenticationHeaders, targetUrl, requestBody)
    }
}
