package com.garnelia.levelshoes.ui.bag.views.storecredit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import app.cart.CheckoutRepository

class StoreCreditViewModel @Inject constructor(
    private val shoppingBagRepository: CheckoutRepository
) : ViewModel() {

    /**
     * Only this class can post states; observers get the read-only LiveData.
     */
    private val mutableState = MutableLiveData<Event<StoreCreditState>>()
    val state: LiveData<Event<StoreCreditState>> = mutableState


}
