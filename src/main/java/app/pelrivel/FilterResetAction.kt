/*
 * Clears every selected designer and redraws the list.
 */
package app.pelrivel

import com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFilterDesignersFragment

class FilterResetAction internal constructor(private val designersFragment: PLPSearchFilterDesignersFragment) :
    Function0<Unit> {
    override operator fun invoke() {
        designersFragment.apply {
            // Search is turned back on only if something was selected. The check must come before
            // clear(), since the size is zero afterwards.
            if (adapter.selectedValues.size > 0) {
                designersFragment.setSearchEnabled(true)
            }
            designersFragment.adapter.selectedValues.clear()
            designersFragment.adapter.notifyDataSetChanged()
        }
    }
}
