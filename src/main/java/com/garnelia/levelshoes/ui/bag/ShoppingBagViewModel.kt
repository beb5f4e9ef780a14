package com.garnelia.levelshoes.ui.bag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.data.models.shoppingbag.cart.CartResponse
import com.garnelia.levelshoes.data.models.shoppingbag.cart.EmptyModel
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Item
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.network2.ApiResource
import app.cart.CheckoutRepository
import app.cart.ConfigurationRepository
import app.cart.CustomerRepository
import app.time2.ServerTimeManager

@HiltViewModel
class ShoppingBagViewModel @Inject constructor(
    private val shoppingBagRepository: CheckoutRepository,
    private val registerRepository: CustomerRepository,
    private val configurationRepository: ConfigurationRepository,
    private val serverTimeManager: ServerTimeManager
) : ViewModel() {

    private var refreshJob: Job? = null
    private var lastEmptyModel: EmptyModel? = null
    private val refreshIntervalMs = 500L


    private var cartItems = listOf<Item>()

    @Suppress("UNCHECKED_CAST")
    fun getCartItems(): List<Item> =
        (cartState.value as ApiResource<CartResponse>?)?.data?.items ?: emptyList()

    val cartLiveData: MutableLiveData<Any> = MutableLiveData()
    /**
     * Each mutable holder has a LiveData twin for observers.
     */
    val cartState: LiveData<Any> = cartLiveData
    val itemCountLiveData: MutableLiveData<Any> = MutableLiveData()
    val itemCount: LiveData<Any> = itemCountLiveData
    val totalLiveData: MutableLiveData<Any> = MutableLiveData()
    val total: LiveData<Any> = totalLiveData
    val discountLiveData: MutableLiveData<Any> = MutableLiveData()
    val discount: LiveData<Any> = discountLiveData
    val shippingLiveData: MutableLiveData<Any> = MutableLiveData()
    val shipping: LiveData<Any> = shippingLiveData
    val errorLiveData: MutableLiveData<Any> = MutableLiveData()
    val error: LiveData<Any> = errorLiveData
    val messageLiveData: MutableLiveData<Any> = MutableLiveData()
    val message: LiveData<Any> = messageLiveData

    fun refreshCart() {
        // Runs on Dispatchers.IO within viewModelScope, so clearing the view model cancels it.
        viewModelScope.launch(Dispatchers.IO) {
            shoppingBagRepository.refreshCart()
        }

    }

    fun updateCart(
        action: String? = null,
        itemId: List<Item>?,
        uuidList: List<Item>? = null,
        ensureUpdate: Boolean = true
    ) {
        // Each call starts its own coroutine, so calls are not serialised here.
        viewModelScope.launch(Dispatchers.IO) {
            // The repository takes these arguments in a different order than this method declares
            // them.
            shoppingBagRepository.updateCart(ensureUpdate, uuidList, action, itemId)
        }
    }


    val language: String
        get() = configurationRepository.getLanguage()


}
