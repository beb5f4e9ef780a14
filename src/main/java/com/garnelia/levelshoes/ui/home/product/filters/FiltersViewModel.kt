package com.garnelia.levelshoes.ui.home.product.filters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cart.ConfigurationRepository
import app.cart.StoreRepository
import app.filter.FilterByUiState
import app.filter.SelectedFilters
import com.garnelia.levelshoes.data.models.PLPSearchFilterData
import com.garnelia.levelshoes.data.models.PLPSearchProductsResponse
import com.garnelia.levelshoes.data.models.FacetsOptions
import javax.inject.Inject

class FiltersViewModel @Inject constructor(
    val configurationRepository: ConfigurationRepository,
    val productsRepository: StoreRepository
) : ViewModel() {

    val filtersLiveData = MutableLiveData<Any?>()

    //State
    val selectedOptions = SelectedFilters()
    var filterType = ""
    var facetsState: FilterByUiState? = null
    var selectedSort: String? = null
    var searchFilterData: PLPSearchFilterData? = null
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
    fun clearFilters() {
        selectedOptions.filters.clear()
        selectedOptions.sortBy = null
        selectedSort = null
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
