/*
 * Holds the shopping bag screen's state as LiveData streams, each value wrapped in a Resource.
 * Every stream is a private MutableLiveData exposed as a read-only LiveData, so only this view
 * model can post to it. The three repositories come in through constructor injection, and the app
 * configuration value is read through configurationRepository on each call. cartItems builds its
 * list from whatever cart resource cartLiveData holds at the moment it is read.
 */
package com.garnelia.levelshoes.ui.bag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.data.models.BaseModel
import com.garnelia.levelshoes.data.models.shoppingbag.cart.CartResponse
import com.garnelia.levelshoes.data.models.shoppingbag.cart.EmptyModel
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Item
import javax.inject.Inject
import jc.Resource
import kc.ConfigurationRepository
import kc.RegisterRepository
import kc.ShoppingBagRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ShoppingBagRevampViewModel @Inject constructor(
    private val shoppingBagRepository: ShoppingBagRepository,
    private val registerRepository: RegisterRepository,
    private val configurationRepository: ConfigurationRepository
) : ViewModel() {

    private val _cartData = MutableLiveData<Resource<CartResponse>>()
    val cartLiveData: LiveData<Resource<CartResponse>> = _cartData

    private val _updateCartData = MutableLiveData<Resource<List<Item>>>()
    val itemsLiveData: LiveData<Resource<List<Item>>> = _updateCartData

    private val _applyPriceData = MutableLiveData<Resource<ApplyPriceRuleResponse>>()
    val totalLiveData: LiveData<Resource<ApplyPriceRuleResponse>> = _applyPriceData

    private val _error = MutableLiveData<Resource<Error>>()
    val errorLiveData: LiveData<Resource<Error>> = _error

    private val _loading = MutableLiveData<Resource<Boolean>>()
    val loadingLiveData: LiveData<Resource<Boolean>> = _loading

    private val _message = MutableLiveData<Resource<String>>()
    val messageLiveData: LiveData<Resource<String>> = _message

    private val _empty = MutableLiveData<Resource<EmptyModel>>()
    val emptyLiveData: LiveData<Resource<EmptyModel>> = _empty

    private val _navigationLiveData = MutableLiveData<Resource<ShoppingNavigation>>()
    val navigationLiveData: LiveData<Resource<ShoppingNavigation>> = _navigationLiveData

   private var job: Job? = null
    private val debounceMillis = 500L

    fun fetchCart() {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    /**
     * Reads never return the backing field: the getter rebuilds the list from the current cart
     * resource each time. It gives an empty list when no value has been posted, when the resource
     * has no data, or when items is null. Assigning the property does not change what it returns.
     */
    var cartItems: List<Item> = emptyList()
        get() = cartLiveData.value?.data?.items ?: emptyList() // Directly access the latest value from the LiveData

   var emptyModel: EmptyModel? = null


    fun applyFilters(
        clearAll: Boolean,
        sortBy: String?,
        selectedFilters: List<Pair<String, BaseModel.Bucket>>?,
        priceRange: List<Pair<Double?, Double?>>?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    /**
     * Evaluated on every call rather than cached, so it reflects the repository's appConfig at
     * that moment.
     */
    fun getConfigValue() = configurationRepository.appConfig.configValue

}
