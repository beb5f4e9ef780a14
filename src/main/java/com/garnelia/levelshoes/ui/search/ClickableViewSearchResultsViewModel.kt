package com.garnelia.levelshoes.ui.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.data.models.RecentHistory
import com.garnelia.levelshoes.data.models.SearchSections
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.network2.ApiResource
import app.cart.ConfigurationRepository
import app.cart.CustomerRepository
import app.cart.DynamicYieldRepository
import app.cart.SearchHistoryRepository
import app.cart.StoreRepository
import app.search.LoadLandingCategoriesOnIoJob
import app.search.saveRecentHistoryCoroutine
import java.util.HashMap
import javax.inject.Inject

@HiltViewModel
class ClickableViewSearchResultsViewModel @Inject constructor(
    application: Application,
    val categoryRepository: SearchHistoryRepository,
    val registerRepository: CustomerRepository,
    val configurationRepository: ConfigurationRepository,
    val productsRepository: StoreRepository,
    val dynamicYieldRepository: DynamicYieldRepository
) : AndroidViewModel(application) {

    var searchSections: SearchSections? = null
    var landingKey: String? = null
    var pendingCategoryId: Int? = null
    /**
     * Length of the trimmed text in the search field, or null before anything was typed.
     */
    var queryLength: Int? = null

    /** The text in the search field, trimmed; set by the search text watcher. */
    val searchKeyword = MutableLiveData<String?>()

    /** The search tab a recent search asks to open, e.g. the A to Z list; null once handled. */
    val deepLinkSearchScreen = MutableLiveData<Int?>()

    /**
     * The search page of the typed term; the data of a success is a CategorySearchModel.
     */
    val sectionsLiveData = MutableLiveData<ApiResource<*>>()
    val sectionsSource: LiveData<ApiResource<*>> = sectionsLiveData

    /**
     * The search page of each gender, as a map from landing key to CategorySearchModel.
     */
    val categoriesLiveData = MutableLiveData<ApiResource<*>>()

    /**
     * Progress of removing one recent search.
     */
    val historyLiveData = MutableLiveData<ApiResource<*>>()
    val debounceMs = 500L
    var searchJob: Job? = null

    /**
     * The recent searches of each gender, as a map from landing key to CategorySearchModel.
     */
    val productsLiveData = MutableLiveData<ApiResource<*>>()

    /**
     * Outcome of saving a recent search.
     */
    val errorLiveData = MutableLiveData<ApiResource<*>>()

    /**
     * Progress of clearing the recent searches.
     */
    val loadingLiveData = MutableLiveData<ApiResource<*>>()

    var defaultLandingKey = "mobileapp_landing_women"

    /** The landing page the search tabs chose; the same key as defaultLandingKey. */
    var landingPage: String
        get() = defaultLandingKey
        set(value) { defaultLandingKey = value }

    /** The landing key of the selected tab, whose recent searches lead the category sections. */
    val selectedCategory: String
        get() = defaultLandingKey

    /**
     * Recent searches by landing key, filled by LoadLandingCategoriesCoroutine.
     */
    val productCache = HashMap<String, Any>()

    /**
     * Search pages by landing key, filled by LoadLandingCategoriesJob.
     */
    val historyCache = HashMap<String, Any>()

    /**
     * Reloads the search page of every gender on the IO dispatcher and posts them on
     * categoriesLiveData.
     */
    fun loadCategories() {
        viewModelScope.launch {
            LoadLandingCategoriesOnIoJob(this@ClickableViewSearchResultsViewModel).run()
        }
    }

    /**
     * Saves one recent search. url "products" replaces the matching entry, any other value adds
     * one; the outcome is posted on errorLiveData. The save is cancelled if the view model is
     * cleared first.
     */
    fun saveRecentHistory(item: RecentHistory, url: String) {
        viewModelScope.launch {
            saveRecentHistoryCoroutine(url, item)
        }
    }
}
