/*
 * A no-argument action for the search filters screen. Mode 0 drops the selected sort and navigates
 * up. Any other mode hides the filter group, empties the active filters list, clears the filters
 * and the sort, then refetches products.
 */
package app.pelrivel

import android.view.View
import androidx.navigation.fragment.findNavController
import app.filter.ActiveFiltersAdapter
import com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersFragment

class PlpFilterActions(
    private val mode: Int,
    private val fragment: PLPSearchFiltersFragment,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                fragment.filtersViewModel.selectedSort = null
                fragment.findNavController().navigateUp()
            }
            else -> {
                fragment.binding.filterGroup.visibility = View.GONE
                val adapter = fragment.binding.resultsList.adapter
                if (adapter is ActiveFiltersAdapter) {
                    adapter.items.clear()
                }
                fragment.filtersViewModel.clearFilters()
                fragment.filtersViewModel.selectedSort = null
                // The fetch runs last, so the request sees no filters and no sort.
                fragment.fetchFilteredProducts()
            }
        }
    }
}
