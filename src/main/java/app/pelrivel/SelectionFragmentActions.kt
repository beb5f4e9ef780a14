/*
 * A no-argument action for the filter selection screen whose behaviour is fixed by the mode given
 * at construction.
 */
package app.pelrivel

import com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersSelectionFragment

/**
 * Mode 0 clears every selected row and removes the filter's values from the shared options.
 * Other modes go back.
 */
internal class SelectionFragmentActions(
    private val mode: Int,
    private val fragment: PLPSearchFiltersSelectionFragment,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // Apply is enabled even though nothing remains selected after this clear.
                fragment.binding.applyButton.isEnabled = true
                val plpSearchFiltersSelectionAdapter = fragment.plpSearchFiltersSelectionAdapter
                plpSearchFiltersSelectionAdapter.selectedValues.clear()
                fragment.selectedValues.clear()
                // Both selection sets are emptied first, so rebinding every row leaves no check
                // mark.
                plpSearchFiltersSelectionAdapter.notifyDataSetChanged()
                val filtersViewModel = fragment.filtersViewModel
                // The screen's filter type is the key of the entry removed from the shared
                // selected options.
                fragment.selectionViewModel.filterType.let {
                    filtersViewModel.selectedOptions.filters.remove(it)
                }
            }

            else -> fragment.parentFragmentManager.popBackStack()
        }
    }
}
