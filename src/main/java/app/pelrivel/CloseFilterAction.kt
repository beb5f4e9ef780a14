package app.pelrivel

import com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFilterDesignersFragment

class CloseFilterAction internal constructor(private val designersFragment: PLPSearchFilterDesignersFragment) :
    Function0<Unit> {
    override operator fun invoke() {
        // Leaves the designers filter by going back to the previous screen.
        designersFragment.parentFragmentManager.popBackStack()
    }
}
