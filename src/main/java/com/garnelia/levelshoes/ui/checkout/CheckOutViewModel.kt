/*
 * Holds the checkout screen's state and runs its address, shipping, packaging and slot-URL work
 * against the register, orders and configuration repositories. The screen fills the mutable
 * properties (address list, saved address, cart and delivery codes), and the address helpers read
 * them, so they must be set first. Each network method returns its own fresh LiveData, starts a
 * coroutine on viewModelScope and switches to Dispatchers.IO. It posts loading, then a success
 * with code 200 or an error. Login state is read from registerRepository on every call, so it
 * decides the endpoint and the address source at that moment.
 */
package com.garnelia.levelshoes.ui.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import cc.Resource

import com.garnelia.levelshoes.data.models.Address
import com.garnelia.levelshoes.data.models.CartTotal
import com.garnelia.levelshoes.data.models.LogInUserResponse
import com.garnelia.levelshoes.data.models.Methods
import com.garnelia.levelshoes.data.models.SetCartShippingInformationResponse
import com.garnelia.levelshoes.data.models.SetPackagingOptionResponse

import dc.ConfigurationRepository
import dc.DynamicYieldRepository
import dc.MuseRepository
import dc.OrdersRepository
import dc.RegisterRepository

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import pb.j_2
import pb.r_2

import yb.AppCache
import yb.KsaPopupDataTypeToken

class CheckOutViewModel @Inject constructor(
    appCache: AppCache,
    private val registerRepository: RegisterRepository,
    private val ordersRepository: OrdersRepository,
    private val configurationRepository: ConfigurationRepository,
    dynamicYieldRepository: DynamicYieldRepository,
    private val museRepository: MuseRepository,
) : ViewModel() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Filled by the caller; getSelectedAddress and getDefaultShippingAddress read it only when the
     * user is logged in.
     */
    var addressList: ArrayList<Address>? = null
    var selectedIndex: Int? = null
    var cartAmount: Double? = null
    var cartTotal: CartTotal? = null
    /**
     * Returned as-is by getCurrentAddress for logged-in users, so it must be assigned before that
     * call.
     */
    var savedAddress: Address? = null
    var ksaPopupData: HashMap<*, *>? = null
    var paymentCode: String? = ""
    var carrierCode: String? = ""
    var methodCode: String? = ""
    var deliveryType: String? = ""
    var useDefaultAddress: Boolean = true
    val addressLiveData: MutableLiveData<Resource<Address?>> = MutableLiveData()
    var currentIdentifier: String = ""

    /**
     * The liveData block runs on viewModelScope's context plus IO, so the address lookup happens
     * off the main thread. It emits loading first, then a success with code 200 whose data may be
     * null when no address resolves.
     */
    fun startInViewModelScope(): LiveData<Resource<Address?>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(Resource.loading())
            emit(Resource.success(200, getSelectedAddress()))
        }

    fun setCartShippingInformation(
        primary: String?,
        secondary: String? = null,
        payment: String? = null,
        museParams: HashMap<String, String?>? = null,
    ): MutableLiveData<Resource<SetCartShippingInformationResponse?>> {
        // A new LiveData for each call, so the caller must observe the instance this call returns.
        // postValue is used because the values are set from the IO dispatcher.
        val result: MutableLiveData<Resource<SetCartShippingInformationResponse?>> = MutableLiveData()
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                runCatching {
                    result.postValue(Resource.loading())
                    // Parameters are added in a fixed order: carrier_code, method_code, then every
                    // museParams entry, then payment_method.
                    val requestParams = r_2().apply {
                        y("carrier_code", primary)
                        y("method_code", secondary)
                        museParams?.forEach { (key, value) -> y(key, value) }
                        y("payment_method", payment)
                    }
                    // Logged-in users go to the shipping-information endpoint and everyone else to
                    // the guest one, both with the same parameters.
                    val resource =
                        if (isLoggedIn()) ordersRepository.setShippingInformation(requestParams) else ordersRepository.setShippingGuestInformation(
                            requestParams
                        )

                    result.postValue(
                        if (resource.isSuccessful) Resource.success(
                            200,
                            resource.body()
                        ) else {

                            // The error body is read as JSON and its message field becomes the
                            // error text with code -1. A missing body, non-JSON text or no message
                            // key throws instead, and onFailure then posts the plain
                            // Resource.error().
                            Resource.error(
                                JSONObject(
                                    resource.errorBody()!!.charStream().readText()
                                ).getString("message"), -1
                            )
                        }
                    )
                }.onFailure { result.postValue(Resource.error()) }
            }
        }
        return result
    }

    fun getLanguage() = registerRepository.getLanguage()
    fun getSelectedAddress(): Address? {

        // This local shadows the savedAddress property, so this method never writes to that
        // property.
        var savedAddress: Address? = null
        when {
            isLoggedIn() -> {
                if (addressList != null) {
                    savedAddress = when {
                        addressList?.size == 1 -> {
                            addressList!![0]
                        }
                        addressList?.size!! > 1 -> {
                            addressList!![1]
                        }
                        else -> null
                    }
                }
            }
            else -> {
                // When not logged in, the address whose id matches defaultBilling is tried first.
                val userResponse = getUserResponse()
                savedAddress = userResponse?.addresses?.firstOrNull {

                    it.id == userResponse.defaultBilling?.toLong()

                }
                // This is true both when no address matched and when the match has a null or empty
                // city, and either case falls back to the default shipping address.
                if (savedAddress?.city.isNullOrEmpty()) {
                    savedAddress = getDefaultShippingAddress(
                        userResponse,

                        )
                }
            }

        }


        return savedAddress
    }

    fun getPrimaryUrl() = configurationRepository.getPrimaryUrl()
    fun getSecondaryUrl() = configurationRepository.getSecondaryUrl()
    fun buildSlotUrl(apiKey: String, country: String, date: String): String {

        // Both parts are trimmed but the date is not: base B, apiKey " k ", country "ae", date "d"
        // gives "B/k:00_ae:00_d".
        return "${configurationRepository.getSlotBaseUrl()}/${apiKey.trim()}:00_${country.trim()}:00_${date}"
    }

    fun getShippingMethods(
        params: r_2,
    ): MutableLiveData<Resource<Methods?>> {
        // Follows the same loading, success and error flow as setCartShippingInformation, with the
        // caller's params passed straight through.
        val result = MutableLiveData<Resource<Methods?>>()
        try {
            viewModelScope.launch {
                withContext(
                    Dispatchers.IO
                ) {
                    runCatching {
                        result.postValue(Resource.loading())
                        val order = ordersRepository.getShippingMethods(

                            params

                        )

                        val response = if (order.isSuccessful) {
                            Resource.success(200, order.body())
                        } else {
                            Resource.error(
                                JSONObject(
                                    order.errorBody()!!
                                        .charStream()
                                        .readText()
                                ).getString("message"), -1

                            )
                        }

                        result.postValue(response)
                    }.onFailure { result.postValue(Resource.error()) }
                }
            }
        } catch (exception: Exception) {
            // This catch sees only exceptions thrown while launching. Failures inside the
            // coroutine are handled by runCatching.
            result.postValue(Resource.error())
        }
        return result
    }

    fun setPackagingOptionsApi(identifier: String): MutableLiveData<Resource<SetPackagingOptionResponse?>> {
        val result = MutableLiveData<Resource<SetPackagingOptionResponse?>>()
        try {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    runCatching {
                        result.postValue(Resource.loading())
                        // The login flag goes to the repository together with the identifier
                        // parameter. The result is posted through the same success and error
                        // mapping as the other calls.
                        val setPackagingOptionResponse = configurationRepository.setPackagingOption(
                            r_2().apply { y("identifier", identifier) },
                            isLoggedIn()
                        )

                        val response = if (setPackagingOptionResponse.isSuccessful) {
                            Resource.success(200, setPackagingOptionResponse.body())
                        } else {
                            Resource.error(
                                JSONObject(
                                    setPackagingOptionResponse.errorBody()!!
                                        .charStream()
                                        .readText()
                                ).getString("message"), -1

                            )
                        }
                        result.postValue(response)
                    }.onFailure { result.postValue(Resource.error()) }
                }
            }
        } catch (exception: Exception) {
            result.postValue(Resource.error())
        }
        return result
    }

    fun getKsaPopupData(): HashMap<*, *>? {
        // A missing or empty preference gives null without calling the converter.
        val popupString =
            configurationRepository.appCache.preferences.getString("KEY_KSA_POPUP_DATA", "")
        val popupData = if (!popupString.isNullOrEmpty()) {
            // A non-empty string is turned into a map by j_2().c using KsaPopupDataTypeToken().b.
            // The result is returned but not stored in ksaPopupData.
            j_2().c<HashMap<*, *>>(popupString, KsaPopupDataTypeToken().b)
        } else null

        return popupData
    }

    fun getCartItemLimit() = configurationRepository.getCartItemLimit()
    fun getStoreCode(): String {
        // Uses "ae" when there is no selected country or it has no store code.
        return configurationRepository.getSelectedCountry()?.storeCode
            ?: "ae".lowercase(Locale.getDefault())
    }

    fun getCartTotal() = cartTotal

    // The order of the two slot parts follows the app language.
    fun buildLocalizedSlotUrl(apiKey: String, country: String, date: String): String {
        // With language "en", base B, apiKey "k", country "sa" and date "d", the result is
        // "B/k:00_sa:00_d". With any other language, the two parts swap to give "B/sa:00_k:00_d".
        val strCountry = (if (getLanguage() == "en") apiKey.trim()
        else country.trim())
        val strlang = (if (getLanguage() == "en") country.trim()
        else apiKey.trim())

        val myList = "${configurationRepository.getSlotBaseUrl()}/" +
                "$strCountry:00_" +
                "$strlang:00_" +
                "$date"

        return myList
    }

    /**
     * Signed in: the first entry of addressList, or null when the list is null or empty. Guest: the address
     * whose id matches the default shipping id.
     */
    fun getDefaultShippingAddress(userResponse: LogInUserResponse?): Address? {
        var address: Address? = null
        when {
            isLoggedIn() -> {
                address = addressList?.firstOrNull()
            }
            else -> {
                address = userResponse?.addresses?.firstOrNull {

                    it.id == userResponse.defaultShipping?.toLong()

                }
            }

        }

        return address
    }

    fun getMatrixRateCode(): String {
        val address = getDefaultShippingAddress(
            getUserResponse()
        )
        val shippingMethod = "matrixrate"

        // All branches resolve to the same shipping method code.
        return if (shippingMethod == "clickandcollect") {
            shippingMethod }
            else if (address?.city != null &&
                    address.city.equals("Dubai", ignoreCase = true)) {
                shippingMethod
            } else if (address?.city != null &&
                    address.city.equals("دبي", ignoreCase = true)) {
                shippingMethod
            } else if (address?.city != null &&
                    address.city.equals("Riyadh", ignoreCase = true)) {
                shippingMethod
            } else if (address?.city != null &&
                    address.city.equals("الرياض", ignoreCase = true)) {
                shippingMethod
            } else (shippingMethod)
    }

    /**
     * Read fresh on each call, so guest address lookups reflect the latest stored response.
     */
    fun getUserResponse() = registerRepository.getUserResponse()
    /**
     * Unlike getDefaultShippingAddress, the logged-in branch here returns the savedAddress
     * property rather than the first list entry. The guest branch matches the address id to
     * defaultShipping.
     */
    fun getCurrentAddress(): Address? {
        val userResponse = getUserResponse()
        var selectedAddress: Address? = null
        selectedAddress = when {
            isLoggedIn() -> savedAddress
            else -> userResponse?.addresses?.firstOrNull {
                it.id == userResponse.defaultShipping?.toLong()
            }
        }
        return selectedAddress
    }

    /**
     * Each caller checks this again at call time, so a login change between calls switches
     * endpoints and address sources.
     */
    fun isLoggedIn(): Boolean {
        return registerRepository.isLoggedIn()
    }
}
