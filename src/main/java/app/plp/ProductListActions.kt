package app.plp

import analytics.EcommerceAnalytics
import androidx.navigation.fragment.findNavController
import com.garnelia.levelshoes.ui.plp.ProductListFragment
import com.levelshoes.R

class ProductListActions(
    private val fragment: ProductListFragment,
    private val branch: Int
) : () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> {
                // Startup: the list and its filters are requested again from the first page.
                fragment.filtersViewModel.filterType = ""
                fragment.callApi()
            }
            1 -> {
                // The match is case-insensitive. Search results and category lists both reload
                // from the first page; only the search results keep the typed term.
                if (!fragment.productListViewModel.navigationType.equals("searchResultsPLP", true)) {
                    fragment.productListViewModel.searchTerm = ""
                }
                fragment.isFiltering = false
                fragment.callApi()
            }
            else -> {
                ProductListFragment.DEFAULT_PAGE
                fragment.productListViewModel
                EcommerceAnalytics.logWishlistClick("navigation_bar")
                // Guests go to sign in instead of the wish list. The analytics event is logged
                // either way.
                val destination = if (fragment.mainViewModel.isGuestUser()) R.id.action_to_sign_in else R.id.action_to_wish_list
                val navController = fragment.findNavController()
                navController.navigate(destination, null)
            }
        }
    }
}
