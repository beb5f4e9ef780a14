package com.garnelia.levelshoes.ui.home.myaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

import app.network2.ApiResource

import app.cart.WishListRepository
import app.cart.CustomerRepository
import app.cart.ConfigurationRepository
import app.cart.MuseRepository
import app.cart.StoreRepository

@HiltViewModel
class MyAccountViewModel @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val registerRepository: CustomerRepository,
    private val productRepository: StoreRepository,
    private val museRepository: MuseRepository,
    private val wishListRepository: WishListRepository
) : ViewModel() {
    private val profileData = MutableLiveData<ApiResource<MyAccountUiState>>()

    private val ordersData = MutableLiveData<ApiResource<MyAccountUiState>>()

    /**
     * Exposed as read-only LiveData, so only this class can post order results.
     */
    val ordersView: LiveData<ApiResource<MyAccountUiState>> = ordersData

    /**
     * Holds null until a user is set.
     */
    private val userFlow = MutableStateFlow<User?>(null)
    val userState = userFlow
}
