package app.cydero

import com.garnelia.levelshoes.data.models.cydero.AddCydeRoRequest
import com.garnelia.levelshoes.data.models.cydero.AddCydeRoResponse
import com.garnelia.levelshoes.ui.cydero.CydeRoViewModel
import app.cart.AddCydeRoCall
import app.lifecycle2.safeApiCall
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.wrappers.ValueHolder

/**
 * Adds the eGift card to cart and emits the result.
 */
suspend fun CydeRoViewModel.addCydeRo(request: AddCydeRoRequest) {
    // Loading is posted before the call so observers can show progress.
    mutableEvent.postValue(ValueHolder(ApiResource.loading()))

    val addGiftResponse = safeApiCall(AddCydeRoCall(shoppingBagRepository, request, null))
    // Any status other than success posts an error. A missing throwable is replaced by a bare
    // Throwable.
    if (addGiftResponse.status !== ResourceStatus.SUCCESS) {
        mutableEvent.postValue(ValueHolder(ApiResource.errorFromThrowable(addGiftResponse.throwable
            ?: Throwable())))
        return
    }

    // Persist quote id if presented in add to cart response for guest
    if (shoppingBagRepository.isGuest()) {
        // A null response or missing quote id leaves the stored value untouched.
        val cartItem = addGiftResponse.data as AddCydeRoResponse?
        val quoteId = cartItem?.cartItems?.extensionAttributes?.quoteId
        if (quoteId != null) {
            ordersRepository.cache.prefs.edit().putString("key_quote_id", quoteId).apply()
        }
    }

    // Success is posted only after a guest quote id has been saved.
    mutableEvent.postValue(ValueHolder(addGiftResponse))
}
