/*
 * Applies a designer search result to the filter screen. A null or empty list hides the content
 * and shows the no-results view. Otherwise the adapter gets the new options, uses the search
 * field's text as its highlight and keeps its current selection, and then both indexes are rebuilt
 * from the same list.
 */
package app.pelrivel

import android.view.View
import com.garnelia.levelshoes.data.models.FacetsOptions
import com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFilterDesignersFragment
import app.databinding.BaseFilterBinding

class DesignerFilterCallback internal constructor(
    private val designersFragment: PLPSearchFilterDesignersFragment,
    private val filterBinding: BaseFilterBinding
) : Function1<List<FacetsOptions>?, Unit> {
    override operator fun invoke(designers: List<FacetsOptions>?) {
        if (designers.isNullOrEmpty()) {
            filterBinding.groupContent.visibility = View.GONE
            filterBinding.noResults.rootLayout.visibility = View.VISIBLE
        } else {
            filterBinding.groupContent.visibility = View.VISIBLE
            filterBinding.noResults.rootLayout.visibility = View.GONE
            val filterItems = filterBinding.searchInput.editText?.text.toString()
            // The selection is read before the options change and set back afterwards, so the
            // adapter keeps the same set across the swap.
            val selectedValues = designersFragment.adapter.selectedValues
            designersFragment.adapter.highlightText = filterItems
            designersFragment.adapter.options = designers
            designersFragment.adapter.selectedValues = selectedValues
            designersFragment.adapter.notifyDataSetChanged()
            // The view model's index and the fragment's letter indices both come from this
            // filtered list.
            designersFragment.getDesignersViewModel().buildIndex(designers)
            designersFragment.setupIndices(filterBinding, designers)
        }
    }
}
