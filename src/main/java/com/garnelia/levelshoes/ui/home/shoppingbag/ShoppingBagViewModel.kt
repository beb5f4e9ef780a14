/*
 * Holds the shopping bag screen's observable state as LiveData and starts a cart load as soon as
 * the view model is created. The load runs in viewModelScope, so it is cancelled when the view
 * model is cleared.
 */
package com.garnelia.levelshoes.ui.home.shoppingbag

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cc.Resource

import com.garnelia.levelshoes.data.models.CartTotal

import dagger.hilt.android.lifecycle.HiltViewModel

import dc.ConfigurationRepository
import dc.DynamicYieldRepository
import dc.MuseRepository
import dc.OrdersRepository
import dc.RegisterRepository
import dc.WishListRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ShoppingBagViewModel @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val registerRepository: RegisterRepository,
    private val configurationRepository: ConfigurationRepository,
    wishListRepository: WishListRepository,
    private val museRepository: MuseRepository,
    private val dynamicYieldRepository: DynamicYieldRepository,
) :
    ViewModel() {

    /**
     * The cart total reaches observers inside a Resource wrapper.
     */
    val cartTotal = MutableLiveData<Resource<CartTotal>>()
    val wishListStatus = MutableLiveData<Resource<Boolean>>()
    /**
     * Starts false, so observers see no loading state before any work changes it.
     */
    val isLoading = MutableLiveData(false)

    init {
        viewModelScope.launch {
            loadCart(false)
        }
    }
}
