package com.garnelia.levelshoes.ui.orderreview.views.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import addressedit.AddressField
import app.checkout.state.PickerUiState
import app.checkout.state.RegionUiState
import app.checkout.state.UserInfoUiState
import app.cart.CheckoutRepository2
import app.cart.ConfigurationRepository
import app.cart.CustomerRepository
import com.garnelia.levelshoes.data.models.orderreview.address.Option
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Job

@HiltViewModel
class AddEditAddressViewModel @Inject constructor(
    private val orderReviewRepository: CheckoutRepository2,
    private val registerRepository: CustomerRepository,
    private val configurationRepository: ConfigurationRepository
) : ViewModel() {

    private val debounceMillis: Long = 500

    var loaded = false

    private var job: Job? = null

    internal var state: UserInfoUiState? = null

    /**
     * Keyed by address field id; putField replaces an entry under the same name.
     */
    internal val fieldsMutable: MutableLiveData<@JvmSuppressWildcards HashMap<String, PickerUiState>> = MutableLiveData((hashMapOf()))

    internal val loadingMutable: MutableLiveData<Boolean> = MutableLiveData()

    internal val errorMutable: MutableLiveData<OneShotResult<String>> = MutableLiveData()

    internal val optionsMutable: MutableLiveData<@JvmSuppressWildcards List<Option>> = MutableLiveData()

    internal val regionsMutable: MutableLiveData<@JvmSuppressWildcards List<RegionUiState>> = MutableLiveData()

    internal val phoneCodesMutable: MutableLiveData<@JvmSuppressWildcards List<Option>> = MutableLiveData()

    internal val eventMutable: MutableLiveData<OneShotEvent> = MutableLiveData()

    internal val fields: LiveData<@JvmSuppressWildcards HashMap<String, PickerUiState>> = fieldsMutable

    internal val loading: LiveData<Boolean> = loadingMutable

    internal val error: LiveData<OneShotResult<String>> = errorMutable

    internal val phoneCodes: LiveData<@JvmSuppressWildcards List<Option>> = phoneCodesMutable

    internal val options: LiveData<@JvmSuppressWildcards List<Option>> = optionsMutable

    internal val regions: LiveData<@JvmSuppressWildcards List<RegionUiState>> = regionsMutable

    internal val event: LiveData<OneShotEvent> = eventMutable

    /**
     * Mutates the current map in place, then reassigns it so observers are notified; nothing is
     * stored while the value is null.
     */
    internal fun putField(name: String, id: String, city: String) {
        with(fieldsMutable) {
            val fieldState =
                value?.apply {
                    put(name, PickerUiState(name, city, id))
                }
            if (fieldState != null) {
                value = fieldState
            }
        }
    }

    /**
     * Prefers the chosen region, then the default region's name, else an empty string.
     */
    internal fun getRegionName(): String {
        val fieldName =
            fieldsMutable.value?.get(AddressField.REGION_ID.id)?.value
        val state = fieldName ?: regions.value?.firstOrNull { it.isDefault }?.name
        return state.orEmpty()
    }

    /**
     * Prefers the chosen phone code, else the default option's code, with "+" added: "44" becomes
     * "+44".
     */
    internal fun getPhoneCode(): String {
        val fieldNumber =
            fieldsMutable.value?.get(AddressField.PHONE_CODE.id)?.value
        val default = fieldNumber ?: phoneCodesMutable.value?.first { it.isDefault }?.code
        return "+${default}"
    }
}
