/*
 * Holds what a filter screen shows: the available facets, the applied filters, the sort options
 * and the chosen sort key, each of which may be null.
 */
package app.filter

import com.garnelia.levelshoes.data.models.AppliedFilters
import com.garnelia.levelshoes.data.models.Facets
import com.garnelia.levelshoes.data.models.SortOptions

data class FilterByUiState(
    val facets: List<Facets>?,
    val appliedFilters: AppliedFilters?,
    val sortOptions: List<SortOptions>?,
    val selectedSort: String?
)
