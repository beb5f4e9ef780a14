/*
 * Hilt-injected view model for gift wrapping that keeps the orders and register repositories and
 * exposes one observable gift-wrap result.
 */
package com.garnelia.levelshoes.ui.home.shoppingbag.gift

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cc.Resource

import com.garnelia.levelshoes.data.models.ApplyCouponResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import dc.OrdersRepository
import dc.RegisterRepository

import javax.inject.Inject

@HiltViewModel
class GiftWrapViewModel @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val registerRepository: RegisterRepository
) : ViewModel() {
    /**
     * The result arrives as an ApplyCouponResponse inside a Resource wrapper.
     */
    val giftWrap = MutableLiveData<Resource<ApplyCouponResponse>>()
}
