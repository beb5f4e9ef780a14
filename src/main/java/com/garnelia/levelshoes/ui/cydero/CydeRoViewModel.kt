/*
 * Holds the e-gift card screen's data for the fragment. Each mutable LiveData is exposed through a
 * read-only LiveData, so observers can read it but not post to it. status carries the loaded form
 * response and event carries one-off results wrapped in ValueHolder. Loading starts in init, once
 * per ViewModel instance, so it is not repeated when the fragment's view is recreated.
 */
package com.garnelia.levelshoes.ui.cydero

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import app.solteria.CydeRoFormState

import app.cydero.loadCydeRo
import app.network2.ApiResource
import app.wrappers.ValueHolder
import com.garnelia.levelshoes.data.models.cydero.CydeRoResponse

import javax.inject.Inject

import kotlinx.coroutines.launch

import app.cart.CheckoutRepository
import app.cart.ConfigurationRepository
import app.cart.CheckoutRepository3

@HiltViewModel
class CydeRoViewModel @Inject constructor(
    val shoppingBagRepository: CheckoutRepository,
    val configurationRepository: ConfigurationRepository,
    val ordersRepository: CheckoutRepository3
) : ViewModel() {

    val mutableStatus = MutableLiveData<ApiResource<CydeRoResponse>>()
    val status: LiveData<ApiResource<CydeRoResponse>> = mutableStatus

    val mutableEvent = MutableLiveData<ValueHolder<ApiResource<Any?>>>()
    val event: LiveData<ValueHolder<ApiResource<Any?>>> = mutableEvent

    init {
        loadCydeRo()
    }

    var formState = CydeRoFormState()


    /** Returns the logged-in user's full name (null when blank) and e-mail. */
    internal fun getSenderDetails(): Pair<String?, String?> {
        // For example, "Ana" with a blank last name gives "Ana". Two blank names give null, and no
        // stored user gives (null, null).
        val customerData = shoppingBagRepository.appCache.getUserInformation()
        return Pair(
            listOfNotNull(customerData?.firstname.takeUnless { it.isNullOrBlank() },
                customerData?.lastname.takeUnless { it.isNullOrBlank() }).joinToString(" ")
                .takeUnless { it.isBlank() },
            customerData?.email,
        )
    }

}
