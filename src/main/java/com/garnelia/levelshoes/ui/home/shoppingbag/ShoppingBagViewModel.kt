package com.garnelia.levelshoes.ui.home.shoppingbag

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.network2.ApiResource

import com.garnelia.levelshoes.data.models.CartTotal

import dagger.hilt.android.lifecycle.HiltViewModel

import app.cart.ConfigurationRepository
import app.cart.DynamicYieldRepository
import app.cart.MuseRepository
import app.cart.CheckoutRepository3
import app.cart.CustomerRepository
import app.cart.WishListRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ShoppingBagViewModel @Inject constructor(
    private val ordersRepository: CheckoutRepository3,
    private val registerRepository: CustomerRepository,
    private val configurationRepository: ConfigurationRepository,
    wishListRepository: WishListRepository,
    private val museRepository: MuseRepository,
    private val dynamicYieldRepository: DynamicYieldRepository,
) :
    ViewModel() {

    val cartTotal = MutableLiveData<ApiResource<CartTotal>>()
    val wishListStatus = MutableLiveData<ApiResource<Boolean>>()
    /**
     * Starts at false, so observers never see a null loading state.
     */
    val isLoading = MutableLiveData(false)

    /**
     * Starts loading the cart as soon as the view model is created. viewModelScope cancels the
     * load if the view model is cleared first.
     */
    init {
        viewModelScope.launch {
            loadCart(false)
        }
    }
}
