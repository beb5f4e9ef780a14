/*
 * Acts as a no-argument click callback for the home header: mode 0 goes back up the navigation
 * stack, and any other mode logs a wishlist click and navigates onward.
 */
package app.home.revamp

import analytics.EcommerceAnalytics
import androidx.navigation.fragment.findNavController
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp
import com.levelshoes.R

class HomeHeaderClickAction(
    private val page: NewHomePageRevamp,
    private val mode: Int,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                page.findNavController().navigateUp()
            }

            else -> {
                EcommerceAnalytics.logWishlistClick("home_header")
                // When appCache.isGuestUser() returns true, the user goes to the sign-in action
                // instead of the wish list.
                val destination =
                    if (page.viewModel.registerRepository.appCache.isGuestUser()) R.id.action_to_sign_in else R.id.action_to_wish_list
                page.findNavController().navigate(destination, null)
            }
        }

    }

}
