/*
 * Keeps the payment-session result for the hosted checkout screen in a LiveData that the fragment
 * observes for as long as its view exists.
 */
package com.garnelia.levelshoes.ui.glopal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garnelia.levelshoes.data.models.payment.StartPaymentSessionResponse

import app.network2.ApiResource

import app.cart.ConfigurationRepository
import app.cart.DynamicYieldRepository
import app.cart.CheckoutRepository3
import app.cart.CustomerRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class CheckOutGlopalViewModel @Inject constructor(
    configurationRepository: ConfigurationRepository,
    registerRepository: CustomerRepository,
    ordersRepository: CheckoutRepository3,
    dynamicYieldRepository: DynamicYieldRepository
) : ViewModel() {


    /**
     * A SUCCESS whose data or action URL is null makes the fragment show an error dialog instead
     * of loading a page.
     */
    val paymentSession = MutableLiveData<ApiResource<StartPaymentSessionResponse?>>()


}
