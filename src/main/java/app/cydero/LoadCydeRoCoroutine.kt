package app.cydero

import com.garnelia.levelshoes.ui.cydero.CydeRoViewModel
import app.bag.postEmptyState
import app.cart.CydeRoCall
import app.lifecycle2.safeApiCall
import app.network2.ApiResource

/**
 * Loads the eGift card data and emits the result.
 */
suspend fun CydeRoViewModel.loadCydeRo() {
    // Resets to an empty state first, then posts whatever result the call returns.
    ApiResource.postEmptyState(mutableStatus)

    val configResponse = safeApiCall(CydeRoCall(shoppingBagRepository, null))
    mutableStatus.postValue(configResponse)
}
