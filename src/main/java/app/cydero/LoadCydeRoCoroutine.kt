/*
 * The work is launched in viewModelScope, so it is cancelled when the view model is cleared.
 * mutableStatus first goes through BagViewUtils.postEmptyState, and then receives the card call's
 * response, which is run through LifecycleScopes.runInScope.
 */
package app.cydero

import com.garnelia.levelshoes.ui.cydero.CydeRoViewModel
import androidx.lifecycle.viewModelScope
import app.bag.BagViewUtils
import app.cart.CydeRoCall
import app.lifecycle2.LifecycleScopes
import com.garnelia.levelshoes.data.models.cydero.CydeRoResponse
import kotlinx.coroutines.launch
import retrofit2.Response
import app.network2.ApiResource

/**
 * Loads the eGift card data and emits the result.
 */
fun CydeRoViewModel.loadCydeRo() = viewModelScope.launch {
    BagViewUtils.postEmptyState(ApiResource, mutableStatus)

    @Suppress("UNCHECKED_CAST")
    val configResponse = LifecycleScopes.runInScope { CydeRoCall(shoppingBagRepository).submit() as Response<CydeRoResponse> }
    mutableStatus.postValue(configResponse)
}
