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
import app.registration.LoadPhoneCodesCoroutine
import app.registration.LoginDispatchCoroutine
import kotlinx.coroutines.CoroutineScope
import com.garnelia.levelshoes.data.models.LogInUserResponse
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

    val registrationResult = MutableLiveData<ApiResource<LogInUserResponse?>>()
    /**
     * The same LiveData instance as registrationResult, so observers of either name receive
     * identical values.
     */
    val registrationStatus = registrationResult
    val registrationError = MutableLiveData<ApiResource<LogInUserResponse?>>()
    /**
     * Form values kept here survive configuration changes, unlike fragment fields.
     */
    var firstName = ""
    var lastName = ""
    var email = ""
    var password = ""
    var phone = ""

    /**
     * The phone codes offered on the form, paired with the store's own code.
     */
    val phoneCodes = MutableLiveData<Pair<List<String>, String>>()


    init {
        // The configuration fetch starts when the view model is created, on the Default
        // dispatcher; its return value is not used here.
        viewModelScope.launch(Dispatchers.Default) {
            configurationRepository.getConfiguration()
            (LoadPhoneCodesCoroutine(this@RegistrationViewModel, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }

    /** Where the store and the app language are kept. */
    val repository: ConfigurationRepository
        get() = configurationRepository

    /** Registers the customer from the form; the same as registerUser. */
    fun saveUser(userModel: UserModel) {
        registerUser(userModel)
    }

    fun registerUser(userModel: UserModel) {
        try {
            // LoginDispatchCoroutine registers the customer, signs them in and posts each step to
            // registrationResult.
            viewModelScope.launch(block = LoginDispatchCoroutine(this, userModel))
        } catch (e: Exception) {

            // Errors go to registrationError, a separate LiveData from registrationResult.
            registrationError.postValue(ApiResource.badRequest())
        }
    }


}
