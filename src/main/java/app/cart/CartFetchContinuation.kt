package app.cart

import app.analytics4.AppUtils

/**
 * isGuest() is sent as a query flag alongside the auth headers.
 */
suspend fun CheckoutRepository.fetchCart(): Any {
    return checkOutApi.getCart(AppUtils.authHeaders(getAuthToken()), configurationRepository.getServerUrls().checkoutUrl + "cart/v1?isGuest=${isGuest()}")
}
