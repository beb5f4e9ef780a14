package com.garnelia.levelshoes.ui.plp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.ConfigurationRepository
import app.cart.CustomerRepository
import app.cart.DynamicYieldRepository
import app.cart.StoreRepository
import app.filter.SelectedFilters
import app.network2.ApiResource
import app.plp.trackCategoryView
import app.wrappers.ValueHolder
import com.garnelia.levelshoes.data.models.NHPCategoryProducts
import com.garnelia.levelshoes.data.models.PLPSearchProductsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * [ProductListViewModel] All the items list view model.
 */
@HiltViewModel
class ProductListViewModel @Inject constructor(
    val productsRepository: StoreRepository,
    val registerRepository: CustomerRepository,
    val configurationRepository: ConfigurationRepository,
    val dynamicYieldRepository: DynamicYieldRepository
) : ViewModel() {
    var title: String? = null
    var navigationType: String = ""
    var genderType: String = ""
    var defaultGender: String = ""
    var searchTerm = ""
    var sortType: String? = null
    /**
     * -1 means no category was passed in.
     */
    var categoryId = -1
    var genderFilter: String = ""
    var filterType: String? = null

    var searchResponse : PLPSearchProductsResponse? = null

    val errorLiveData = MutableLiveData<ApiResource<*>>()
    var currentPage = 0
    var totalPages = 0

    /** How many products the list has in all, as the last page reported; 0 before any page. */
    val totalProductCount: Int get() = searchResponse?.pagination?.totalCount ?: 0

    /** How many products the counter last showed as scrolled past. */
    var visibleProductCount = 0
    /**
     * One-time title and empty-state text updates for the screen.
     */
    val titleLiveData = MutableLiveData<ValueHolder<String>>()
    val subtitleLiveData = MutableLiveData<ValueHolder<String>>()
    /** The state of a search results page that LoadSearchResultsCoroutine fetches, with the page on success. */
    val searchStateLiveData = MutableLiveData<ValueHolder<ApiResource<*>>>()
    /** How many products the last search results page reported in all. */
    val productsLiveData = MutableLiveData<Int>()
    val filtersLiveData = MutableLiveData<SelectedFilters>()
    val sortLiveData = MutableLiveData<String>()
    val resultsLiveData = MutableLiveData<MutableList<NHPCategoryProducts>>()

    override fun onCleared() {
        super.onCleared()
    }

    // Appends a new page of products to the accumulated results
    fun addResults(list: List<NHPCategoryProducts>) {
        // Starts a new list only when nothing has been emitted yet. Otherwise the existing list is
        // extended in place.
        val results = resultsLiveData.value ?: ArrayList()
        results.addAll(list)
        // Reassigned so observers are notified. Uses setValue, so this must be called on the main
        // thread.
        resultsLiveData.value = results
    }

    /**
     * Replaces the accumulated results with a first page. Uses setValue, so this must be called on
     * the main thread.
     */
    fun setResults(list: List<NHPCategoryProducts>) {
        resultsLiveData.value = ArrayList(list)
    }

    /**
     * Requests one page of products with the prebuilt query: the search results for search
     * navigation, otherwise the products of categoryId. The blocking request runs on the IO
     * dispatcher. A failed request or an unreadable body gives null.
     */
    suspend fun searchProducts(query: String, categoryId: Int, isSearchResults: Boolean): PLPSearchProductsResponse? =
        withContext(Dispatchers.IO) {
            val resource = if (isSearchResults) {
                productsRepository.fetchCollection(query)
            } else {
                productsRepository.fetchCatalogPage(categoryId, query)
            }
            resource.data?.body() as? PLPSearchProductsResponse
        }

    companion object {

        // Reports the viewed category once both its title and url path are known
        @JvmStatic
        fun trackCategoryView(model: ProductListViewModel, response: PLPSearchProductsResponse) {
            val title = response.title
            if (title != null) {
                val urlPath = response.urlPath
                if (urlPath != null) {
                    // The tracking call runs on the IO dispatcher. If title or urlPath is null,
                    // nothing is sent.
                    model.viewModelScope.launch(Dispatchers.IO) {
                        trackCategoryView(model, title, urlPath)
                    }
                }
            }
        }

    }
}
