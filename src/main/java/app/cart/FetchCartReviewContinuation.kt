/*
 * Fetches the checkout order review for the current cart, adding a guest flag from the app cache
 * to the checkout-server URL and returning the raw Retrofit response.
 */
package app.cart

import app.analytics4.AppUtils
import com.garnelia.levelshoes.data.models.orderreview.OrderReviewResponse
import retrofit2.Response

class FetchCartReviewContinuation(
    private val repository: CheckoutRepository2
)
{
    suspend operator fun invoke(): Response<OrderReviewResponse>
    {
        // The header value comes from resolveCartId, not from a separately read auth token.
        var authHeaders = AppUtils.authHeaders( repository.resolveCartId() )
        val serverUrls = repository.configurationRepository.getServerUrls()
        val isGuest = repository.registerRepository.appCache.isGuestUser()
        // The guest flag is sent as 1 or 0
        val targetUrl = "${  serverUrls.checkoutUrl}cart/review/v1?isGuest=${if (isGuest) 1 else 0}"
        return repository.checkOutApi.getOrderReview(authHeaders, targetUrl)
    }
}
