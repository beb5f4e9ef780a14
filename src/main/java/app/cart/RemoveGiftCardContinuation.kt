/*
 * Removes a gift card from the cart: it resolves the server base, builds a coupon-style request
 * body from the code and posts it to the gift-card remove path, returning the updated cart
 * response.
 */
package app.cart

import app.analytics4.AppUtils
import app.bag.BagViewUtils
import app.network2.ServerUrlBuilder
import app.ui.state.ServerUrlResolver
import retrofit2.Response
import com.garnelia.levelshoes.data.models.shoppingbag.cart.CartResponse

class RemoveGiftCardContinuation(
    private val repository: CheckoutRepository,
    private val giftCardCode: String
) {

    suspend operator fun invoke(): Response<CartResponse> {
        val authHeaders = AppUtils.authHeaders(repository.getAuthToken())
        val serverUrls = ServerUrlResolver.resolve(
            repository.configurationRepository,
            ServerUrlBuilder,
            "serverUrls"
        )
        val targetUrl = BagViewUtils.concatStrings(serverUrls, "cart/giftCard/remove/v1")
        // Gift card codes share buildCouponRequest with promo codes, so both removals send the
        // same body shape.
        val requestBody = CheckoutRepository.buildCouponRequest(repository, giftCardCode)
        return repository.checkOutApi.postCart(authHeaders, targetUrl, requestBody)
    }
}
