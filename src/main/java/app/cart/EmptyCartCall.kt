/*
 * Empties the cart: submit sends the cached auth token to the checkout base URL joined with
 * cart/empty/v1 and returns the typed EmptyModel response.
 */
package app.cart

import app.analytics4.AppUtils
import app.bag.BagViewUtils
import app.network2.ServerUrlBuilder
import retrofit2.Response
import com.garnelia.levelshoes.data.models.shoppingbag.cart.EmptyModel

class EmptyCartCall(
    private val cartRepository: CheckoutRepository
) {
    /**
     * The token is fetched from the repository on each submit, not stored in the call.
     */
    suspend fun submit(): Response<EmptyModel> {
        return cartRepository.checkOutApi.getEmptyModel(
            AppUtils.authHeaders(cartRepository.getAuthToken()),
            BagViewUtils.concatStrings(
                ServerUrlBuilder.getCheckoutUrl(
                    cartRepository.configurationRepository.getServerUrls()
                ),
                "cart/empty/v1"
            )
        )
    }
}
