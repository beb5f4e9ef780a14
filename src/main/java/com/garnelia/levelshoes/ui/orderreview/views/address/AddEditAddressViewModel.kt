package com.garnelia.levelshoes.ui.orderreview.views.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import addressedit.AddressAction
import addressedit.AddressField
import addressedit.AddressFormLoader
import addressedit.DelayedAddressLoad
import addressedit.DelayedAddressUpdate
import addressedit.submitAddressLambda
import app.checkout.state.PickerUiState
import app.checkout.state.RegionUiState
import app.checkout.state.UserInfoUiState
import app.cart.CheckoutRepository2
import app.cart.ConfigurationRepository
import app.cart.CustomerRepository
import app.network2.ApiResource
import app.wrappers.ValueHolder
import com.garnelia.levelshoes.data.models.orderreview.OrderReviewResponse
import com.garnelia.levelshoes.data.models.orderreview.address.DeliveryAddressInputFormResponse
import com.garnelia.levelshoes.data.models.orderreview.address.Option
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * State of the address form of the checkout: the form the checkout service sends, the values
 * picked for its pickers, the region and phone code lists, and the result of saving.
 */
@HiltViewModel
class AddEditAddressViewModel @Inject constructor(
    val orderReviewRepository: CheckoutRepository2,
    val registerRepository: CustomerRepository,
    val configurationRepository: ConfigurationRepository
) : ViewModel() {

    /**
     * Search typing waits this long before the lists are filtered.
     */
    val debounceMillis: Long = 500

    /**
     * Set once the form shows the values it was opened with, so returning from a picker keeps the
     * values typed since.
     */
    var loaded = false

    private var job: Job? = null

    /**
     * Name and phone of the signed-in user, offered in a new address.
     */
    var userInfo: UserInfoUiState? = null

    /**
     * The form as the checkout service sent it.
     */
    val formMutable: MutableLiveData<ApiResource<DeliveryAddressInputFormResponse>> = MutableLiveData()
    val form: LiveData<ApiResource<DeliveryAddressInputFormResponse>> = formMutable

    /**
     * The result of saving, delivered once.
     */
    val saveMutable: MutableLiveData<ValueHolder<ApiResource<OrderReviewResponse>>> = MutableLiveData()
    val save: LiveData<ValueHolder<ApiResource<OrderReviewResponse>>> = saveMutable

    /**
     * Keyed by address field id; putField replaces an entry under the same name.
     */
    val fieldsMutable: MutableLiveData<HashMap<String, PickerUiState>> = MutableLiveData(hashMapOf())
    val selectedValues: LiveData<HashMap<String, PickerUiState>> = fieldsMutable

    @JvmField
    val regionsMutable: MutableLiveData<List<RegionUiState>> = MutableLiveData()
    val regions: LiveData<List<RegionUiState>> = regionsMutable

    @JvmField
    val phoneCodesMutable: MutableLiveData<List<Option>> = MutableLiveData()
    val phoneCodes: LiveData<List<Option>> = phoneCodesMutable

    /**
     * The regions and phone codes matching what was typed into the search, delivered once each.
     */
    @JvmField
    val filteredRegionsMutable: MutableLiveData<ValueHolder<List<RegionUiState>>> = MutableLiveData()
    val filteredRegions: LiveData<ValueHolder<List<RegionUiState>>> = filteredRegionsMutable
    @JvmField
    val filteredPhoneCodesMutable: MutableLiveData<ValueHolder<List<Option>>> = MutableLiveData()
    val filteredPhoneCodes: LiveData<ValueHolder<List<Option>>> = filteredPhoneCodesMutable

    /**
     * Loads the form for [action], the delivery, billing or contact form.
     */
    fun load(action: AddressAction) {
        viewModelScope.launch {
            AddressFormLoader(this@AddEditAddressViewModel, action).load()
        }
    }

    /**
     * Saves the form's values; the addresses in use are sent so the service keeps them.
     */
    fun submit(selectedAddressId: String?, selectedBillingAddressId: String?) {
        viewModelScope.launch {
            submitAddressLambda(this@AddEditAddressViewModel, selectedAddressId, selectedBillingAddressId)
        }
    }

    /**
     * Filters the regions by [query] once typing pauses.
     */
    fun searchRegions(query: String) {
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.Main) { DelayedAddressLoad(this@AddEditAddressViewModel, query) }
    }

    /**
     * Filters the phone codes by [query] once typing pauses.
     */
    fun searchPhoneCodes(query: String) {
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.Main) { DelayedAddressUpdate(this@AddEditAddressViewModel, query) }
    }

    /**
     * Mutates the current map in place, then reassigns it so observers are notified; nothing is
     * stored while the value is null.
     */
    fun putField(name: String, id: String, value: String) {
        with(fieldsMutable) {
            val fieldState =
                this.value?.apply {
                    put(name, PickerUiState(name, value, id))
                }
            if (fieldState != null) {
                this.value = fieldState
            }
        }
    }

    /** Stores a picked region (its id and name) under the field the picker was opened for. */
    fun setRegion(name: String, id: String, value: String) = putField(name, id, value)

    /**
     * Prefers the chosen region, then the default region's name, else an empty string.
     */
    fun getRegionName(): String {
        val fieldName =
            fieldsMutable.value?.get(AddressField.REGION_ID.id)?.value
        val state = fieldName ?: regions.value?.firstOrNull { it.isDefault }?.name
        return state.orEmpty()
    }

    /**
     * Prefers the chosen phone code, else the default option's code, with "+" added: "44" becomes
     * "+44".
     */
    fun getSelectedPhoneCode(): String {
        val fieldNumber =
            fieldsMutable.value?.get(AddressField.PHONE_CODE.id)?.value
        val default = fieldNumber ?: phoneCodesMutable.value?.firstOrNull { it.isDefault }?.code
        return "+${default.orEmpty()}"
    }
}
