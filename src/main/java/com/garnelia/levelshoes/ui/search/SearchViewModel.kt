package com.garnelia.levelshoes.ui.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garnelia.levelshoes.data.models.CategorySearchModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.network2.ApiResource
import app.cart.ConfigurationRepository
import app.cart.CustomerRepository
import app.cart.DynamicYieldRepository
import app.cart.SearchHistoryRepository
import app.cart.StoreRepository
import app.wrappers.ValueHolder
import java.util.HashMap
import javax.inject.Inject

@HiltViewModel
class SearchViewModel @Inject constructor(
    val categoryRepository: SearchHistoryRepository,
    val configurationRepository: ConfigurationRepository,
    val registerRepository: CustomerRepository,
    val productsRepository: StoreRepository,
    val dynamicYieldRepository: DynamicYieldRepository
) : ViewModel() {

    /**
     * The search page of the selected gender; the data of a success is a CategorySearchModel.
     */
    val searchResults = MutableLiveData<ValueHolder<ApiResource<*>>>()

    /**
     * The landing key of the stored gender, falling back to the women's landing key when none is
     * stored. SearchFragment may overwrite it from a pending query.
     */
    var landingKey: String = configurationRepository.appCache.getGender() ?: "mobileapp_landing_women"

    /** The landing category the search tabs chose; the same key as landingKey. */
    var landingCategory: String
        get() = landingKey
        set(value) { landingKey = value }

    /**
     * Read once at construction. SearchFragment refreshes it on the IO dispatcher.
     */
    var loggedIn: Boolean = !registerRepository.appCache.isGuestUser()

    /**
     * Search pages by landing key. Cleared from SearchFragment.refreshSearch whenever the main
     * view model's shouldClearSearchCache is set.
     */
    val searchCache = HashMap<String, CategorySearchModel>()
}
