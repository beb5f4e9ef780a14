package com.garnelia.levelshoes.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asLiveData
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.garnelia.levelshoes.data.models.Content
import com.garnelia.levelshoes.data.models.Country
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.network2.ApiResource
import app.cart.CheckoutRepository
import app.cart.ConfigurationRepository
import app.cart.CustomerRepository
import app.cart.DynamicYieldRepository
import app.cart.LocalizedStringProvider
import app.cart.MuseRepository
import app.cart.CheckoutRepository3
import app.cart.ProductService
import app.cart.StoreRepository
import app.cart.WishListRepository
import app.core4.SaveLandingCoroutine

/**
 * Hilt view model holding the main screens' shared state. Most getters read the repositories' app
 * cache on every access instead of keeping a copy.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    val configurationRepository: ConfigurationRepository,
    val registerRepository: CustomerRepository,
    ordersRepository: CheckoutRepository3,
    val stringsRepository: LocalizedStringProvider,
    val kpopRepository: ProductService,
    val wishListRepository: WishListRepository,
    val productsRepository: StoreRepository,
    val dynamicYieldRepository: DynamicYieldRepository,
    val museRepository: MuseRepository,
    val shoppingBagRepository: CheckoutRepository,
    application: Application
) : AndroidViewModel(application) {

    // The configuration repository under the name the activity and sign-in callbacks use
    val repository: ConfigurationRepository get() = configurationRepository

    // The configuration repository under the name the Quantum Metric start of app/work/TransportTask uses
    val preferences: ConfigurationRepository get() = configurationRepository

    // The signed-in customer's store and profile values, as the login callbacks read them
    fun languageCode(): String = configurationRepository.getLanguage()
    fun selectedCountry(): Country? = registerRepository.appCache.getCountry()
    fun storeCode(): String? = selectedCountry()?.storeCode
    fun phoneNumber(): String? = registerRepository.appCache.getUserInformation()
        ?.customAttributes?.find { it.attributeCode == "telephone" }?.value
    fun fullName(): String = listOfNotNull(
        registerRepository.appCache.getUserInformation()?.firstname,
        registerRepository.appCache.getUserInformation()?.lastname,
    ).joinToString(" ")
    /** The audience the customer falls in: user type, then the shopping gender. */
    fun segments(): List<String> = listOfNotNull(userType, registerRepository.appCache.getGender())

    /** Reloads what depends on the signed-in customer: the wish list and the loyalty details. */
    suspend fun refreshAfterLogin() {
        if (!isGuestUser()) {
            wishListRepository.submitCount(0, 0)
        }
        museRepository.syncMuseDetail()
    }

    fun isGuestUser(): Boolean {
        return registerRepository.appCache.isGuestUser()
    }

    val configString: String
        get() = configurationRepository.appCache.getDeviceId()

    val country: Country?
        get() = registerRepository.appCache.getCountry()

    /**
     * Falls back to "mobileapp_landing_women" when no gender is cached.
     */
    val landingPage: String
        get() = registerRepository.appCache.getGender() ?: "mobileapp_landing_women"

    /**
     * Returns the cached selected language.
     */
    val authToken: String
        get() = registerRepository.appCache.getSelectedLanguage()

    var selectedLanguage: String? = null

    var selectedCountryCode: String? = null

    var isMuseToggleOn: Boolean = false

    var isLandingLoaded = false
    var isWishListLoaded = false

    /** Whether the product page has already been set up, so coming back to it only refreshes it. */
    var isProductLoaded = false

    /** Whether a customer is signed in, rather than a guest. */
    fun isLoggedIn(): Boolean = configurationRepository.appCache.isLoggedIn()

    /** The list the shown product was opened from, for the analytics of its events. */
    var itemListId: String? = null
    var itemListName: String? = null


    fun loadLandingPage(model: String?, lang: String?): LiveData<Any> {
        val liveData = MutableLiveData<Any>()
        liveData.postValue(ApiResource.ok(""))
        viewModelScope.launch {
            // The landing pages of all three genders are loaded again and saved, whatever model
            // and lang name.
            SaveLandingCoroutine(this@MainViewModel, HashMap())()
        }
        return liveData
    }

    /**
     * The application context cannot keep an Activity alive after a configuration change, unlike
     * an activity context held by this longer-lived view model.
     */
    private val applicationContext: Context = application.applicationContext
    val landingLiveData = MutableLiveData<Any>()

    companion object {
        @JvmStatic
        fun getParsedLandingData(model: MainViewModel?, s: String?): ArrayList<Content> {
            val contentList: ArrayList<Content> = Gson().fromJson(
                JsonParser.parseString(s).asJsonObject.get("data"), object : TypeToken<ArrayList<Content>>() {}.type
            )
            return contentList
        }
    }

    /** The localized text for a string key, as getLocalizedString. */
    fun localizedString(context: Context, key: Pair<Int, String>): String = getLocalizedString(context, key)

    fun getLocalizedString(context: Context, key: Pair<Int, String>): String {
        return stringsRepository.getLocalizedString(context, key)
    }

    /** The tab fonts follow the app language. */
    fun tabFontStyle(): String = configurationRepository.getLanguage()

    /** The localized text of a form validation message. */
    fun getErrorMessage(context: Context, key: app.analytics4.MessageKey): String = getLocalizedString(context, key.stringKey)

    val loadingLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()
    val bannerLiveData = MutableLiveData<Any>()
    val navigationLiveData = MutableLiveData<Any>()
    val promoLiveData = MutableLiveData<Any>()
    val cartLiveData = MutableLiveData<Any>()
    val userLiveData = MutableLiveData<Any>()


    fun getUserId(): String {
        // With no cached user this returns the text "null", not an empty string.
        return registerRepository.appCache.getUserInformation()?.id.toString()
    }

    val userType: String
        get() {
            val response = registerRepository.appCache.getUserInformation()
            // Only a present, positive id counts as "User". A zero, negative or missing id is
            // "Guest".
            return if (response?.id != null && response.id > 0L) "User" else "Guest"
        }

    fun logout() {
        registerRepository.clearUserSession()
        museToggleState.value = false
        isUserLoggedIn = false

        registerRepository.clearPreOrderVpn()

        // apply() updates the in-memory preferences at once and writes to disk in the background.
        configurationRepository.appCache.cachePrefs.edit().putBoolean("key_muse_toggle_state", false).apply()
        configurationRepository.setSelectedRegionId("")

        registerRepository.memoryDataSource.repository = null

        viewModelScope.launch {
            wishListRepository.updateItems(emptyList())
        }
    }

    var currentTabIndex: Int = -1

    /** Set to true when the user logs out from the account screens. */
    val loggedOutEvent = MutableLiveData<Boolean>(false)

    /** Set to true when a logout has reset the session, so screens drop what they hold. */
    val sessionResetEvent = MutableLiveData<Boolean>(false)

    /** Whether a user is signed in; starts from the stored user and is cleared on logout. */
    var isUserLoggedIn: Boolean = !registerRepository.appCache.isGuestUser()

    val countryLiveData = MutableLiveData<Any>()
    val museToggleState = MutableLiveData<Boolean>(false)
    val guestFlagState = MutableLiveData<Boolean>(false)

    val wishListLiveData = MutableLiveData<Any>()

    /** The items of the customer's wish list, as the wish list repository holds them. */
    val wishListItems = wishListRepository.items.asLiveData()

    /** The id the customer is known by to the personalisation service (device id for guests). */
    fun getCustomerExternalID(): String = dynamicYieldRepository.getCustomerId()

    val bagCountLiveData = MutableLiveData<Any>()

    val itemSet = HashSet<Any>()

    /** The ids of the products added to the wish list in this session, under the name the lists use. */
    @Suppress("UNCHECKED_CAST")
    val visitedProductIds: HashSet<String?> get() = itemSet as HashSet<String?>

    val selectedItemLiveData = MutableLiveData<Any?>(null)

    init {
        // Reads the cached gender once when the view model is created
        registerRepository.appCache.getGender()
    }

    val cartCountLiveData: MutableLiveData<Int> = MutableLiveData<Int>(0)

    fun setMinutesDeliveryType(value: String?) {
        // A null value is stored as a removal of the key, as SharedPreferences treats
        // putString(key, null).
        configurationRepository.appCache.cachePrefs.edit()
            .putString("key_minutes_delivery_type", value).apply()
    }

    var searchQuery = ""

    /**
     * Set when the cached search pages no longer fit the session, so the search screen drops them
     * before its next load.
     */
    var shouldClearSearchCache = false

    /**
     * Set while a product is opened from a recent-search entry; cleared once it has loaded.
     */
    var isFromSearchHistory = false

    /** Set when the filters of the product list were applied, so its observers reload. */
    val filterEvent = MutableLiveData<String>()

    fun clearComeFromText() {
        configurationRepository.appCache.cachePrefs.edit().remove("key_come_from_text").apply()
    }

    /**
     * Drops a value saved under key, such as "appliedFilter"; a key that was never saved is left
     * as it is.
     */
    fun clearSavedValue(key: String) {
        configurationRepository.appCache.cachePrefs.edit().remove(key).apply()
    }


    fun saveDeliveryOption(value: String?) {
        // Runs in viewModelScope, so the save is cancelled if the view model is cleared first.
        viewModelScope.launch {
            registerRepository.appCache.cachePrefs.edit().putString("key_delivery_option", value).apply()
        }
    }


    val stateLiveData = MutableLiveData<Any>()
    /**
     * Read-only views of the mutable holders, so observers cannot post values.
     */
    val state: LiveData<Any> = stateLiveData
    val eventLiveData = MutableLiveData<Any>()
    val event: LiveData<Any> = eventLiveData
    val refreshLiveData = MutableLiveData<Any>()

    /** The app's cache preferences, where the user's selections are kept. */
    val preferencesRepository: app.cache.PreferenceCache
        get() = registerRepository.appCache

    /**
     * An account action ("login" or "register") asked for from another screen, for the account
     * tab to carry out when it opens; empty when there is none.
     */
    var pendingAccountAction: String = ""

    fun getSelectedCountry(): Country? = selectedCountry()

    @JvmName("getSelectedCountryCodeFun")
    fun getSelectedCountryCode(): String? = storeCode()

    fun getSelectedCityId(): String? = registerRepository.appCache.getSelectedCityId()

    fun getSelectedCity(): String? = registerRepository.appCache.getSelectedCity()

    fun getFirstName(): String? = registerRepository.appCache.getUserInformation()?.firstname

    fun getLastName(): String? = registerRepository.appCache.getUserInformation()?.lastname


}
