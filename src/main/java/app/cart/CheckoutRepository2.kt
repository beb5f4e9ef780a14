/*
 * Chooses which identifier authorises checkout calls: a quote id for guest users, or the stored
 * auth token otherwise.
 */
package app.cart

import app.cache.PreferenceCache
import app.network2.ShoppingBagApi
import javax.inject.Inject

class CheckoutRepository2 @Inject constructor(
    val checkOutApi: ShoppingBagApi,
    val appCache: PreferenceCache, val configurationRepository: ConfigurationRepository,
    val ordersRepository: CheckoutRepository3, val registerRepository: CustomerRepository,
    shoppingBagRepository: CheckoutRepository
) {

    /**
     * The guest check reads the customer repository's cache, but the token comes from this class's
     * own cache. A guest gets a quote id from resolveQuoteId(true, false).
     */
    fun resolveCartId(): String {
        return if (registerRepository.appCache.isGuestUser()) {
            ordersRepository.resolveQuoteId(true, false)
        } else {
            appCache.getAuthToken()
        }
    }
}
