/*
 * Backs the personal details screen with the customer and configuration repositories. At creation
 * it launches PersonalDetailsLoadCoroutine2 on the default dispatcher, and the fragment observes
 * data, the read-only face of mutableData. buildCustomerRequest builds the customer update that
 * drops one address, while getLanguage and getUserType read settings and the cached user.
 */
package com.garnelia.levelshoes.ui.home.myaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garnelia.levelshoes.data.models.CustomerRequest
import com.garnelia.levelshoes.data.models.CustomerValues

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.account.PersonalDetailsLoadCoroutine2
import kotlinx.coroutines.CoroutineScope

import app.cart.ConfigurationRepository
import app.cart.CustomerRepository

@HiltViewModel
class PersonalDetailsViewModel @Inject constructor(val registerRepository: CustomerRepository, val configurationRepository: ConfigurationRepository) :
    ViewModel() {
    val mutableData = MutableLiveData<Any>()
    /**
     * Typed as Any, so each observer must check what kind of value arrived.
     */
    val data: LiveData<Any> = mutableData

    init {
        // Runs once per ViewModel instance, off the main thread, and is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Default, block = PersonalDetailsLoadCoroutine2(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun buildCustomerRequest(
        i: Int
    ): CustomerRequest {
        val user = registerRepository.appCache.getUserInformation()
        // Removes by index from the user's list, for example [A, B, C] with i = 1 leaves [A, C];
        // an index outside the list throws IndexOutOfBoundsException.
        user?.addresses?.removeAt(i)
        // With no cached user, every customer field is null and only the website and store ids are
        // filled.
        return CustomerRequest(
            CustomerValues(
                firstname = user?.firstname,
                lastname = user?.lastname,
                prefix = user?.prefix,
                gender = user?.gender,
                email = user?.email,
                websiteId = configurationRepository.getWebsiteId().toLong(),
                storeId = configurationRepository.getStoreId().toLong(),
                addresses = user?.addresses
            )
        )
    }

    fun getLanguage() = configurationRepository.getLanguage()
    fun getUserType(): String {
        val user = registerRepository.appCache.getUserInformation()
        // Only a cached user with an id above zero counts as "User"; id 0 or no user gives
        // "Guest".
        return if (user != null && user.id > 0) "User" else "Guest"
    }

    companion object {
        /**
         * The customer update that removes the address at position from the cached customer.
         */
        fun createCustomerRequest(viewModel: PersonalDetailsViewModel, position: Int): CustomerRequest =
            viewModel.buildCustomerRequest(position)
    }
}
