package com.garnelia.levelshoes.ui.cydero

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import app.solteria.CydeRoFormState

import app.cydero.LoadCydeRoCoroutine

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

    val mutableStatus = MutableLiveData<CydeRoUiState>()
    val status: LiveData<CydeRoUiState> = mutableStatus

    val mutableEvent = MutableLiveData<Event<List<MessageBundle>>>()
    val event: LiveData<Event<List<MessageBundle>>> = mutableEvent

    init {
        // Loading starts once per ViewModel instance, so a recreated view reuses the result
        // instead of reloading. The job is cancelled when the ViewModel is cleared.
        viewModelScope.launch(block = LoadCydeRoCoroutine(this))
    }

    /**
     * Held here so form input outlives view recreation.
     */
    var formState = CydeRoFormState()


    /** Returns the logged-in user's full name (null when blank) and e-mail. */
    internal fun getSenderDetails(): Pair<String?, String?> {
        // Blank name parts are dropped: "Ana" and " " give "Ana", and two blanks give null. With
        // no logged-in user, both values are null.
        val customerData = shoppingBagRepository.userAccountData.getLoggedInUser()
        return Pair(
            listOfNotNull(customerData?.firstname.takeUnless { it.isNullOrBlank() },
                customerData?.lastname.takeUnless { it.isNullOrBlank() }).joinToString(" ")
                .takeUnless { it.isBlank() },
            customerData?.email,
        )
    }

}
