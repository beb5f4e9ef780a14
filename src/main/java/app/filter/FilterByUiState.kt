package app.filter

import com.garnelia.levelshoes.data.models.AppliedFilters

/**
 * Every field is nullable, so each part may be missing independently.
 */
data class FilterByUiState(
    val facets: List<Facet>?,
    val appliedFilters: AppliedFilters?,
    val sortOptions: List<SortOption>?,
    val selectedSort: String?
)
