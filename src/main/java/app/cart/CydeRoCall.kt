/*
 * Fetches from the catalog base URL plus eGiftCard/v1 with JSON headers only, so no auth token is
 * sent, and returns the result untyped.
 */
package app.cart

import app.analytics4.AppUtils
import app.bag.BagViewUtils

class CydeRoCall(
    private val cartRepository: CheckoutRepository
) {
    suspend fun submit(): Any {
        return cartRepository.checkOutApi.getCydeRo(
            AppUtils.jsonHeaders(),
            BagViewUtils.concatStrings(
                cartRepository.configurationRepository.getServerUrls().catalogUrl,
                "eGiftCard/v1"
            )
        )
    }
}
