/*
 * Runs one of three actions on the product list fragment, chosen by the branch number given at
 * construction. Branch 0 resets the main view model and starts the startup and filter-setup
 * coroutines. Branch 1 turns filtering off and starts the search or category result observer. Any
 * other value logs the wish list opening and navigates away.
 */
package app.plp

import analytics.EcommerceAnalytics
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.garnelia.levelshoes.ui.plp.ProductListFragment
import com.levelshoes.R

class FragmentActionRunnable(
    private val fragment: ProductListFragment,
    private val branch: Int
) : () -> Unit {
    override fun invoke() {
        // Every branch value other than 0 and 1 falls through to the wish list navigation.
        when (branch) {
            0 -> {
                fragment.mainViewModel.resetState()
                fragment.mainViewModel
                fragment.productListViewModel
                // launchWhenCreated holds each block until the fragment is at least CREATED; the
                // two coroutines run independently, so neither waits for the other.
                fragment.lifecycleScope.launchWhenCreated {
                    StartupCoroutine(2).run()
                }
                fragment.lifecycleScope.launchWhenCreated {
                    FilterSetupCoroutine(fragment).run()
                }
            }
            1 -> {
                // The match ignores case; only the search path calls loadProducts before it starts
                // observing.
                if (fragment.productListViewModel.genderType.equals("searchResultsPLP", true)) {
                    fragment.mainViewModel.isFiltering = false
                    fragment.loadProducts()
                    fragment.lifecycleScope.launchWhenStarted {
                        SearchResultsObserverCoroutine(fragment).run()
                    }
                } else {
                    fragment.mainViewModel.isFiltering = false
                    fragment.lifecycleScope.launchWhenStarted {
                        CategoryResultsObserverCoroutine(fragment).run()
                    }
                }
            }
            else -> {
                ProductListFragment.DEFAULT_PAGE
                fragment.productListViewModel
                EcommerceAnalytics.logWishListOpened("navigation_bar")
                // Guests go to sign-in instead of the wish list, and the analytics event above is
                // logged in both cases.
                val destination = if (fragment.productListViewModel.genderFilter.session.getIsGuest()) R.id.action_to_sign_in else R.id.action_to_wish_list
                val navController = fragment.findNavController()
                navController.navigate(destination, null)
            }
        }
    }
}
