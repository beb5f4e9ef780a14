/*
 * Requests the cart from the checkout server URL with auth headers, passing the guest state as a
 * query parameter.
 */
package app.cart

import app.analytics4.AppUtils
import retrofit2.Response
import com.garnelia.levelshoes.data.models.shoppingbag.cart.CartResponse

suspend fun CheckoutRepository.fetchCart(): Response<CartResponse> {
    return checkOutApi.getCart(AppUtils.authHeaders(getAuthToken()), configurationRepository.getServerUrls().checkoutUrl + "cart/v1?isGuest=${isGuest()}")
}
