/*
 * When invoked, turns search back on in the designers filter fragment.
 */
package app.pelrivel

import com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFilterDesignersFragment

class EnableSearchAction internal constructor(private val designersFragment: PLPSearchFilterDesignersFragment) :
    Function0<Unit> {
    override operator fun invoke() {
        designersFragment.setSearchEnabled(true)
    }
}
