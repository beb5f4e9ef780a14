/*
 * Shows the full designers list once it has loaded. It makes the content visible and clears the
 * highlight. It gives the adapter the list and the selection already stored for this facet in the
 * shared filters view model, then sets up the letter indices from the same list.
 */
package app.pelrivel

import android.view.View
import com.garnelia.levelshoes.data.models.FacetsOptions
import com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFilterDesignersFragment
import app.databinding.BaseFilterBinding

class DesignersLoadedCallback internal constructor(
    private val designersFragment: PLPSearchFilterDesignersFragment,
    private val filterBinding: BaseFilterBinding
) : Function1<List<FacetsOptions>?, Unit> {
    override operator fun invoke(designers: List<FacetsOptions>?) {
        filterBinding.groupContent.visibility = View.VISIBLE
        filterBinding.noResults.rootLayout.visibility = View.GONE
        // Start from the values already chosen for this facet in the shared filters
        val facetKey = designersFragment.getDesignersViewModel().filterType
        val selectedValues = designersFragment.filtersViewModel
            .getSelectedValues(facetKey ?: "")
            .orEmpty()
            .toMutableSet()
        designersFragment.adapter.highlightText = null
        // A null list throws here.
        designersFragment.adapter.options = designers!!
        designersFragment.adapter.selectedValues = selectedValues
        designersFragment.adapter.notifyDataSetChanged()
        designersFragment.setupIndices(filterBinding, designers)
    }
}
