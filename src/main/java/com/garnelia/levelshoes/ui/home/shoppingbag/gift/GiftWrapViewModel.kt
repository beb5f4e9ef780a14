package com.garnelia.levelshoes.ui.home.shoppingbag.gift

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.network2.ApiResource

import com.garnelia.levelshoes.data.models.ApplyCouponResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import app.cart.CheckoutRepository3
import app.cart.CustomerRepository

import javax.inject.Inject

@HiltViewModel
class GiftWrapViewModel @Inject constructor(
    private val ordersRepository: CheckoutRepository3,
    private val registerRepository: CustomerRepository
) : ViewModel() {
    /**
     * Holds no value until one is set, so observers get nothing before the first gift-wrap result.
     */
    val giftWrap = MutableLiveData<ApiResource<ApplyCouponResponse>>()
}
