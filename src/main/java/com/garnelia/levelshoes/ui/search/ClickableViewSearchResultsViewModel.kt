package com.garnelia.levelshoes.ui.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.data.models.RecentHistory
import com.garnelia.levelshoes.data.models.SearchSections
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.network2.ApiResource
import repository.ConfigurationRepository
import app.cart.CustomerRepository
import app.cart.DynamicYieldRepository
import app.cart.SearchHistoryRepository
import app.cart.StoreRepository
import java.util.HashMap
import javax.inject.Inject

@HiltViewModel
class ClickableViewSearchResultsViewModel @Inject constructor(
    application: Application,
    private val categoryRepository: SearchHistoryRepository,
    private val registerRepository: CustomerRepository,
    private val configurationRepository: ConfigurationRepository,
    private val productsRepository: StoreRepository,
    private val dynamicYieldRepository: DynamicYieldRepository
) : AndroidViewModel(application) {

    var searchSections: SearchSections? = null
    var landingKey: String? = null
    var pendingCategoryId: Int? = null

    private val sectionsLiveData = MutableLiveData<ApiResource<SearchSections?>>()
    private val categoriesLiveData = MutableLiveData<ApiResource<SearchCategoryResponse?>>()
    private val historyLiveData = MutableLiveData<ApiResource<HistoryResponse?>>()
    private val debounceMs = 500L
    private var searchJob: Job? = null

    val cachedSectionsLiveData: LiveData<ApiResource<SearchSections?>> = sectionsLiveData

    val productsLiveData = MutableLiveData<ApiResource<NhpSectionResponse?>>()
    val errorLiveData = MutableLiveData<ApiResource<Nothing>>()
    val loadingLiveData = MutableLiveData<ApiResource<Boolean>>()

    var defaultLandingKey = "mobileapp_landing_women"


    /**
     * Runs on the IO dispatcher, so the result must go through postValue. A null landing key
     * requests the women's landing categories.
     */
    fun loadCategories() {
        viewModelScope.launch(Dispatchers.IO) {
            val query = SearchQueryBuilder.forLevels(EndPoints.SEARCH_CATEGORIES)
                .addParam("landing_key", landingKey ?: "mobileapp_landing_women")
                .build()
            // A null from the repository becomes an empty resource, so observers never receive
            // null.
            val data = categoryRepository.getCategories(query) ?: ApiResource.empty()

            categoriesLiveData.postValue(data)
        }

    }

    private val productCache = HashMap<String, CacheEntry<NhpSectionResponse>>();
    private val historyCache = HashMap<String, CacheEntry<HistoryResponse?>>();


    /**
     * The request always wraps exactly one history item. The coroutine runs on viewModelScope, so
     * the save is cancelled if the view model is cleared first.
     */
    fun saveRecentHistory(item: RecentHistory, url: String) {
        try {
            viewModelScope.launch {
                val request = HistorySaveRequest(items = listOf(item))
                categoryRepository.saveRecentHistory(url,request)
            }
        } catch (e: Exception) {
            // This branch is reached only if launching the coroutine throws, not if the save
            // itself fails.
            errorLiveData.value = ApiResource.badRequest()
        }

    }

}
