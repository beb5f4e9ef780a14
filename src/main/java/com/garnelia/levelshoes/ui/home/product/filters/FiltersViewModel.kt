package com.garnelia.levelshoes.ui.home.product.filters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cart.ConfigurationRepository
import app.cart.StoreRepository
import app.filter.FilterByUiState
import app.filter.SelectedFilters
import com.garnelia.levelshoes.data.models.AppliedFilters
import com.garnelia.levelshoes.data.models.Facets
import com.garnelia.levelshoes.data.models.PLPSearchFilterData
import com.garnelia.levelshoes.data.models.PLPSearchProductsResponse
import com.garnelia.levelshoes.data.models.FacetsOptions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class FiltersViewModel @Inject constructor(
    val configurationRepository: ConfigurationRepository,
    val productsRepository: StoreRepository
) : ViewModel() {

    /**
     * The facets and applied filters of the last filter request.
     */
    val filtersLiveData = MutableLiveData<Pair<List<Facets>?, AppliedFilters?>>()

    //State
    val selectedOptions = SelectedFilters()
    var filterType = ""

    /** The chosen values, under the name the filter screens' click handlers use. */
    val filterState: SelectedFilters get() = selectedOptions

    /** The choices being edited on the filter screens; they are edited in place, in [selectedOptions]. */
    val draftSelection: HashMap<String?, MutableSet<String>> get() = selectedOptions.filters

    /**
     * Saves under "appliedFilter" whether filters are applied: the label is "appliedFilter" when
     * some are, else empty. The main screen drops the value again when the list is left.
     */
    fun applyFilters(label: String) {
        configurationRepository.appCache.cachePrefs.edit().putString("appliedFilter", label).apply()
    }

    /** The filter screen in use, under the name the price screen's apply uses. */
    var selectedFilterType: String
        get() = filterType
        set(value) { filterType = value }

    /** Makes value the only choice of the filter key. */
    fun applyFilter(key: String, value: String) {
        selectedOptions.filters[key] = linkedSetOf(value)
    }
    var facetsState: FilterByUiState? = null
    var selectedSort: String? = null
    var searchFilterData: PLPSearchFilterData? = null

    /** The search filter data under the name the filter screens read and write it by. */
    var filterData: PLPSearchFilterData?
        get() = searchFilterData
        set(value) {
            searchFilterData = value
        }
    /**
     * The category whose products are filtered; set from the filters screen's arguments.
     */
    var selectedPosition = -1

    /**
     * Empty when no facet state is loaded or no facet has this key.
     */
    fun findOptions(type: String?): List<FacetsOptions> {
        return facetsState?.facets?.firstOrNull { it.key == type }?.options ?: emptyList()
    }

    /**
     * Options marked selected in the facets are merged into selectedOptions first; null if the
     * type has no entry.
     */
    fun getSelectedValues(type: String?): Set<String>? {
        val options = facetsState?.facets?.firstOrNull { it.key == type }?.options
        options?.filter { it.selected == true }
            ?.forEach { addSelectedValue(type, it.value.orEmpty()) }
        return selectedOptions.filters[type]
    }

    fun getLabel(type: String?): String {
        return facetsState?.facets?.firstOrNull { it.key == type }?.label ?: ""
    }

    /**
     * facetsState is left as is; only selections and both sort fields are reset.
     */
    /** Sets the type of filter list the filters screen shows; "" for none. */
    @JvmName("applyFilterType")
    fun setFilterType(type: String) {
        filterType = type
    }

    fun clearFilters() {
        selectedOptions.filters.clear()
        selectedOptions.sortBy = null
        selectedSort = null
    }

    /**
     * Requests the products with the filter query (which asks for no products, only facets): the
     * search results for search navigation, otherwise the products of the category in
     * selectedPosition. The facets, selections and active filters are rebuilt from the answer and
     * the facets are posted on filtersLiveData. A failed request changes nothing.
     */
    suspend fun fetchSearchFilters(query: String, isSearchResults: Boolean) {
        val response = withContext(Dispatchers.IO) {
            val resource = if (isSearchResults) {
                productsRepository.fetchCollection(query)
            } else {
                productsRepository.fetchCatalogPage(selectedPosition, query)
            }
            resource.data?.body() as? PLPSearchProductsResponse
        } ?: return
        updateFromResponse(response)
        searchFilterData = toFilterData(response)
        filtersLiveData.value = Pair(response.facets, response.appliedFilters)
    }

    /**
     * The active filters of a response: the selected options of each facet by value, the price
     * facet's range and the applied price range ("min-max").
     */
    private fun toFilterData(response: PLPSearchProductsResponse): PLPSearchFilterData {
        fun selected(key: String): HashMap<String, FacetsOptions> {
            val options = HashMap<String, FacetsOptions>()
            response.facets?.firstOrNull { it.key == key }?.options
                ?.filter { it.selected == true }
                ?.forEach { options[it.value.orEmpty()] = it }
            return options
        }
        val priceFacet = response.facets?.firstOrNull { it.key == "price" }
        val appliedPrice = response.appliedFilters?.price?.firstOrNull()?.value
            ?.split("-")?.takeIf { it.size == 2 }
        return PLPSearchFilterData(
            sortBy = selectedSort,
            categories = selected("lvl_category"),
            genders = selected("gender"),
            colors = selected("color"),
            manufacturers = selected("manufacturer"),
            sizes = selected("size"),
            price = priceFacet?.let { Pair(it.min?.toDoubleOrNull(), it.max?.toDoubleOrNull()) },
            filteredPrice = appliedPrice?.let { Pair(it[0].trim().toDoubleOrNull(), it[1].trim().toDoubleOrNull()) }
        )
    }

    fun updateFromResponse(response: PLPSearchProductsResponse) {
        // Precedence is the sort chosen here, then the response's sort, then "relevance".
        val currentSort = selectedSort ?: response.selectedSort ?: "relevance"
        // Selections are rebuilt from the response, so anything not marked selected there is
        // dropped.
        selectedOptions.filters.clear()
        facetsState = FilterByUiState(
            facets = response.facets,
            appliedFilters = response.appliedFilters,
            sortOptions = response.sortOptions,
            selectedSort = currentSort
        )
        selectedSort = currentSort
        // An existing sortBy is kept; it is filled only when null or empty.
        if (selectedOptions.sortBy.isNullOrEmpty()) {
            selectedOptions.sortBy = selectedSort
        }
        response.facets.orEmpty().forEach { facet ->
            facet.options.orEmpty().filter { it.selected == true }.forEach {
                addSelectedValue(facet.key.orEmpty(), it.value.orEmpty())
            }
        }
        // Only the first applied price filter is kept as a selection.
        response.appliedFilters?.price.orEmpty().firstOrNull()?.let {
            addSelectedValue(it.facetType.orEmpty(), it.value.orEmpty())
        }

    }

    /**
     * Values are kept in a set, so adding the same value twice leaves one entry.
     */
    fun addSelectedValue(type: String?, value: String) {
        val currentValues = selectedOptions.filters.getOrPut(type) { mutableSetOf() }
        currentValues.add(value)
        selectedOptions.filters[type] = currentValues
    }
}
