package com.garnelia.levelshoes.ui.glopal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garnelia.levelshoes.data.models.payment.StartPaymentSessionResponse

import cc.Resource

import dc.ConfigurationRepository
import dc.DynamicYieldRepository
import dc.OrdersRepository
import dc.RegisterRepository

import javax.inject.Inject

class CheckOutGlopalViewModel @Inject constructor(
    configurationRepository: ConfigurationRepository,
    registerRepository: RegisterRepository,
    ordersRepository: OrdersRepository,
    dynamicYieldRepository: DynamicYieldRepository
) : ViewModel() {


    /**
     * Observed by CheckOutGlopalFragment with its view lifecycle; each status switches the
     * progress bar, web view load or error dialog.
     */
    val paymentSession = MutableLiveData<Resource<StartPaymentSessionResponse?>>()


}
