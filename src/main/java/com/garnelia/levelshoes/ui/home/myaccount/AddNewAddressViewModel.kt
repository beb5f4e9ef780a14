package com.garnelia.levelshoes.ui.home.myaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.account.ErrorMessageCallback
import app.account.LoadCountryCodesCoroutine

import addressedit.AddressField
import addressedit.ValidationRule

import com.garnelia.levelshoes.data.models.orderreview.address.Field
import com.garnelia.levelshoes.data.models.orderreview.address.Option

import app.address2.AddressUiState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.network2.ApiResource

import app.cart.CustomerRepository
import app.cart.ConfigurationRepository
import app.cart.CheckoutRepository3
import app.cart.CheckoutRepository2

@HiltViewModel
class AddNewAddressViewModel @Inject constructor(
    @JvmField val registerRepository: CustomerRepository,
    @JvmField val configurationRepository: ConfigurationRepository,
    ordersRepository: CheckoutRepository3,
    val orderReviewRepository: CheckoutRepository2
) : ViewModel() {
    var countryCode = ""
    var regionCode = ""
    @JvmField val addressFields = MutableLiveData<ApiResource<AddressUiState>>()
    val addressFieldsView: LiveData<ApiResource<AddressUiState>> = addressFields

    val optionsData = MutableLiveData<ApiResource<AddressUiState>>()
    val optionsView: LiveData<ApiResource<AddressUiState>> = optionsData

    @JvmField val errorMessage = MutableLiveData<ApiResource<String>>()
    var hasSubmitted = false

    /** Where the store and the app's preferences are kept. */
    val repository: ConfigurationRepository
        get() = configurationRepository

    /** Whether the Muse programme is switched on, which asks for the area instead of the city. */
    val isMuseToggleOn: Boolean
        get() = configurationRepository.appCache.cachePrefs.getBoolean("key_muse_toggle_state", false)

    /** The state ids picked for the shipping and the billing address. */
    val shippingRegionId: String
        get() = countryCode
    val billingRegionId: String
        get() = regionCode

    /** Where the app's settings are kept. */
    val settingsRepository: ConfigurationRepository
        get() = configurationRepository

    /**
     * Whether the form looks addresses up by postcode and region (the lookup fields), and the
     * region picked there.
     */
    var type2Error = false
    var selectedRegionId = ""

    /** The last address options loaded, whose options are the cities. */
    val citiesResponse: LiveData<ApiResource<AddressUiState>>
        get() = optionsView

    /** The US store asks for a city and a postcode with each address. */
    val requiresCityAndPostcode: Boolean
        get() = configurationRepository.isUsStore()

    /** The state picked for the shipping address and for the billing address. */
    fun updateStateId(id: String) {
        countryCode = id
    }

    fun updateStateIdBilling(id: String) {
        regionCode = id
    }

    /** Where the country chosen for the store is kept. */
    val countryCache: app.cache.PreferenceCache
        get() = configurationRepository.appCache
    init {
        // loadCountryCodes runs on Dispatchers.Default, off the main thread, as soon as the view
        // model is created.
        viewModelScope.launch(Dispatchers.Default) { (LoadCountryCodesCoroutine(this@AddNewAddressViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this) }
    }
    companion object {
        /**
         * Checks value against the post-code field's rules only and calls errorCallback exactly
         * once, with the first failing rule's message or an empty message when every rule passes.
         */
        @JvmStatic fun validateInput(
            value: String,
            fields: List<Field>,
            errorCallback: ErrorMessageCallback
        ) {
            var message = ""

            // With no post-code field or no validations, no rule applies and any value passes.
            val validations =
                fields.find { it.key == AddressField.POST_CODE.id }?.validations.orEmpty()
            // Rules run in list order and the first failure breaks the loop, so at most one
            // message is reported.
            for (validation in validations) {
                if (validation.type == ValidationRule.REQUIRED.value) {
                    if (value.isEmpty()) {
                        message = validation.errorMessage
                        break
                    }
                } else if (validation.type == ValidationRule.REGEX_CUSTOM.value) {
                    // Empty input skips the regex rule and is left to the required rule.
                    if (value.isNotEmpty()) {
                        val pattern = validation.regex ?: continue
                        // matches needs the whole value to fit the pattern, so a pattern of five
                        // digits rejects "123456".
                        if (!Regex(pattern).matches(value)) {
                            message = validation.errorMessage
                            break
                        }
                    }
                }
            }
            errorCallback.invoke(message)
        }
    }

    /**
     * Returns null when no options state has been posted yet or no option has this id.
     */
    fun findOptionById(regionId: String): Option? {
        val model = optionsView.value?.data
        return model?.options?.filterIsInstance<Option>()?.find { it.id == regionId }
    }

}
