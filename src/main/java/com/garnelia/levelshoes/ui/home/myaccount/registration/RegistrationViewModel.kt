package com.garnelia.levelshoes.ui.home.myaccount.registration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.UserModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ErrorCode
import app.cart.ConfigurationRepository
import app.cart.DynamicYieldRepository
import app.cart.CheckoutRepository3
import app.cart.CustomerRepository

@HiltViewModel
class RegistrationViewModel @Inject constructor(
    val registerRepository: CustomerRepository,
    val ordersRepository: CheckoutRepository3,
    val configurationRepository: ConfigurationRepository,

    val dynamicYieldRepository: DynamicYieldRepository,

):ViewModel() {

    val registrationResult = MutableLiveData<ApiResource<UserModel?>>()
    /**
     * The same LiveData instance as registrationResult, so observers of either name receive
     * identical values.
     */
    val registrationStatus = registrationResult
    val registrationError = MutableLiveData<ApiResource<UserModel?>>()
    /**
     * Form values kept here survive configuration changes, unlike fragment fields.
     */
    var firstName = ""
    var lastName = ""
    var email = ""
    var password = ""


    init {
        // The configuration fetch starts when the view model is created, on the Default
        // dispatcher; its return value is not used here.
        viewModelScope.launch(Dispatchers.Default) { configurationRepository.getConfiguration() }
    }

    fun registerUser(userModel: UserModel) {
        try {
            viewModelScope.launch {
                registrationResult.postValue(registerRepository.register(userModel))
            }
        } catch (e: Exception) {

            // Errors go to registrationError, a separate LiveData from registrationResult.
            registrationError.postValue(ApiResource.badRequest(ErrorCode.BAD_REQUEST))
        }
    }


}
