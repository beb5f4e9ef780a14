package com.garnelia.levelshoes.ui.home.myaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import app.account.loadWishListCoroutine
import app.account.loadWishListProductsCoroutine
import app.analytics4.AppUtils
import app.selection.CountryUiState

import app.cart.WishListRepository
import app.cart.CustomerRepository
import app.cart.ConfigurationRepository
import app.cart.MuseRepository
import app.cart.StoreRepository

import com.garnelia.levelshoes.data.models.LogInUserResponse
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse

@HiltViewModel
class MyAccountViewModel @Inject constructor(
    val configurationRepository: ConfigurationRepository,
    val registerRepository: CustomerRepository,
    val productRepository: StoreRepository,
    private val museRepository: MuseRepository,
    val wishListRepository: WishListRepository
) : ViewModel() {
    val ordersData = MutableLiveData<Any>()

    /**
     * Exposed as read-only LiveData, so only this class can post order results.
     */
    val ordersView: LiveData<Any> = ordersData

    /**
     * Holds null until a user is set.
     */
    val userFlow = MutableStateFlow<LogInUserResponse?>(null)
    val userState = userFlow

    /**
     * True while a change of country or language is being applied.
     */
    val isLoading = MutableLiveData(false)

    /**
     * The stores the account screen offers, named in the app language, and the one in use.
     */
    val countries: List<CountryUiState>
        get() = AppUtils.toStoreOptions(
            configurationRepository.getLanguage(),
            configurationRepository.getConfiguration().config.stores
        )
    val selectedCountry = MutableStateFlow(currentCountry())

    /**
     * The first products of the wish list, in wish-list order; null when they could not be
     * loaded.
     */
    val productList = MutableSharedFlow<List<WishListResponse.ProductList.Product>?>(replay = 1)

    /**
     * Set to the new language code once it is saved; the screen then restarts in that language.
     */
    val languageChanged = MutableLiveData<String>()

    private fun currentCountry(): CountryUiState {
        val storeCode = configurationRepository.getStoreCode()
        return countries.firstOrNull { it.storeCode == storeCode }
            ?: CountryUiState(storeCode, configurationRepository.getStore().flag, storeCode)
    }

    fun changeLanguage(languageCode: String) {
        isLoading.value = true
        configurationRepository.setLanguage(languageCode)
        languageChanged.value = languageCode
    }

    /**
     * Saves the store of this country; the screen then restarts in that store.
     */
    fun saveCountry(country: CountryUiState) {
        isLoading.value = true
        configurationRepository.saveCountry(country)
        selectedCountry.value = country
    }

    fun loadWishList() {
        viewModelScope.launch { loadWishListCoroutine(this@MyAccountViewModel) }
    }

    fun removeFromWishlist(product: WishListResponse.ProductList.Product) {
        viewModelScope.launch {
            if (wishListRepository.removeItem(product.id.toIntOrNull() ?: 0, product.vpn)) {
                loadWishListProductsCoroutine(this@MyAccountViewModel)
            }
        }
    }

    /** Where the app language, the country and the cart id are kept. */
    val preferences: ConfigurationRepository
        get() = configurationRepository

    /** Where the app language is kept. */
    val repository: ConfigurationRepository
        get() = configurationRepository

    /** The repositories under the names the account screen uses. */
    val configRepository: ConfigurationRepository
        get() = configurationRepository
    val userRepository: CustomerRepository
        get() = registerRepository

    /** Feature flags are kept in the app's cache preferences. */
    val featureFlagRepository: app.cache.PreferenceCache
        get() = registerRepository.appCache

    /** The wish-list products to show; empty when they could not be loaded. */
    val wishListProducts: kotlinx.coroutines.flow.Flow<List<WishListResponse.ProductList.Product>>
        get() = productList.map { it.orEmpty() }

    /** Saves the store of this country code as the user's country. */
    fun saveCountryId(countryId: String) {
        countries.firstOrNull { it.storeCode == countryId }?.let { saveCountry(it) }
    }

    /** Renames the saved country. */
    fun saveCountryName(countryName: String) {
        val appCache = configurationRepository.appCache
        val country = appCache.getCountry() ?: return
        country.name = countryName
        appCache.cachePrefs.edit().putString("key_country", com.google.gson.Gson().toJson(country)).apply()
    }

    fun clearWishList() {
        viewModelScope.launch { productList.emit(emptyList()) }
    }
}
