package app.cart

import app.analytics4.prepareHeaders

/**
 * isGuest() is sent as a query flag alongside the auth headers.
 */
suspend fun CheckoutRepository.fetchCart(): Any {
    return checkOutApi.getCart(prepareHeaders(authHeaders()), configurationRepository.getServerUrls().checkoutUrl + "cart/v1?isGuest=${isGuest()}")
}
