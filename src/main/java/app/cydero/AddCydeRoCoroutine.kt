package app.cydero

import com.garnelia.levelshoes.data.models.cydero.AddCydeRoRequest
import com.garnelia.levelshoes.data.models.cydero.AddCydeRoResponse
import com.garnelia.levelshoes.ui.cydero.CydeRoViewModel
import app.cart.AddCydeRoCall
import androidx.lifecycle.viewModelScope
import app.lifecycle2.LifecycleScopes
import kotlinx.coroutines.launch
import retrofit2.Response
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.wrappers.ValueHolder

/**
 * Adds the eGift card to cart and emits the result.
 */
fun CydeRoViewModel.addCydeRo(request: AddCydeRoRequest) = viewModelScope.launch {
    // Loading is posted before the call so observers can show progress.
    mutableEvent.postValue(ValueHolder(ApiResource.loading()))

    @Suppress("UNCHECKED_CAST")
    val addGiftResponse = LifecycleScopes.runInScope { AddCydeRoCall(shoppingBagRepository, request)() as Response<AddCydeRoResponse> }
    // Any status other than success posts an error. A missing throwable is replaced by one
    // carrying the server's message.
    if (addGiftResponse.status !== ResourceStatus.SUCCESS) {
        mutableEvent.postValue(ValueHolder(ApiResource.errorFromThrowable(addGiftResponse.throwable
            ?: Throwable(addGiftResponse.message))))
        return@launch
    }

    // Persist quote id if presented in add to cart response for guest
    if (shoppingBagRepository.isGuest()) {
        // A null response or missing quote id leaves the stored value untouched.
        val cartItem = addGiftResponse.data as AddCydeRoResponse?
        val quoteId = cartItem?.cartItems?.extensionAttributes?.quoteId
        if (quoteId != null) {
            ordersRepository.appCache.cachePrefs.edit().putString("key_quote_id", quoteId).apply()
        }
    }

    // Success is posted only after a guest quote id has been saved.
    mutableEvent.postValue(ValueHolder(addGiftResponse))
}
