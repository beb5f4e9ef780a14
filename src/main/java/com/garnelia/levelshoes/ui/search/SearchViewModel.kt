package com.garnelia.levelshoes.ui.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garnelia.levelshoes.data.models.CategorySearchModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.network2.ApiResource
import repository.ConfigurationRepository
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
    configurationRepository: ConfigurationRepository,
    val registerRepository: CustomerRepository,
    private val productsRepository: StoreRepository,
    private val dynamicYieldRepository: DynamicYieldRepository
) : ViewModel() {

    val searchResults = MutableLiveData<ValueHolder<ApiResource<CategorySearchModel?>>>()

    /**
     * Falls back to the women's landing key when none is configured. SearchFragment may overwrite
     * it from a pending query.
     */
    var landingKey: String = configurationRepository.dataSource.getLandingKey() ?: "mobileapp_landing_women"

    /**
     * Read once at construction. SearchFragment refreshes it on the IO dispatcher.
     */
    var loggedIn: Boolean = registerRepository.session.isLoggedIn()

    /**
     * Cleared from SearchFragment.refreshSearch whenever the main view model's
     * shouldClearSearchCache is set.
     */
    val searchCache = HashMap<String, CacheEntry<CategorySearchModel>>()
}
