package com.garnelia.levelshoes.ui.bag.views.storecredit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import app.bag.redeemStoreCredit
import app.bag.releaseStoreCredit
import app.cart.CheckoutRepository
import app.network2.ApiResource
import app.wrappers.ValueHolder
import com.garnelia.levelshoes.data.models.shoppingbag.storecredit.StoreCreditResponse
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

class StoreCreditViewModel @Inject constructor(
    private val shoppingBagRepository: CheckoutRepository
) : ViewModel() {

    /**
     * Only this class can post states; observers get the read-only LiveData.
     */
    private val mutableState = MutableLiveData<ValueHolder<ApiResource<StoreCreditResponse>>>()
    val state: LiveData<ValueHolder<ApiResource<StoreCreditResponse>>> = mutableState

    /** Applies the customer's store credit to the bag. */
    fun loadStoreCredit() = post { shoppingBagRepository.redeemStoreCredit(it) }

    /** Takes the store credit off the bag again. */
    fun refreshStoreCredit() = post { shoppingBagRepository.releaseStoreCredit(it) }

    /**
     * Posts loading, then the result of the request with the guest flag as its body.
     */
    private fun post(request: suspend (JsonObject) -> ApiResource<StoreCreditResponse>) {
        viewModelScope.launch {
            mutableState.value = ValueHolder(ApiResource.loading())
            val body = JsonObject().apply { addProperty("isGuest", shoppingBagRepository.isGuest()) }
            mutableState.value = ValueHolder(request(body))
        }
    }
}
