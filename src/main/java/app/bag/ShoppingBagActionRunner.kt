/*
 * Runs one argument-less bag action picked by kind: showing the BrameLix bottom sheet, navigating
 * to a sign-in screen, calling beginCheckout, or refreshing the cart. Kinds 0, 1 and 4 act on the
 * fragment's own UI and navigation. Kinds 2, 3, 5 and above go through the shopping bag view
 * model.
 */
package app.bag

import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.viewModelScope
import app.analytics4.AppUtils
import com.garnelia.levelshoes.ui.bag.ShoppingBagFragment
import com.levelshoes.R
import app.bramelix.BrameLixBottomSheet
import kotlinx.coroutines.launch

class ShoppingBagActionRunner(
    private val fragment: ShoppingBagFragment,
    private val kind: Int
) : Function0<Unit> {
    override operator fun invoke() {
        when (kind) {
            0 -> {
                // The sheet's selection callback is a ShoppingBagActions bound to this same
                // fragment.
                val sheet = BrameLixBottomSheet().apply {
                    onBrameLixSelected = ShoppingBagActions(fragment, 12)
                }
                if (!sheet.isAdded) {
                    sheet.show(
                        fragment.childFragmentManager,
                        BrameLixBottomSheet.TAG
                    )
                }
            }
            // The MUSE section's sign-in, while kind 4 is the voucher section's.
            1 -> AppUtils.navigateIfPresent(
                NavHostFragment.findNavController(fragment),
                R.id.action_shopping_bag_to_muse_login_account
            )
            // Kinds 2 and 3 are the sticky and inline checkout buttons: both start the stock check
            // before checkout in the view model's scope.
            2, 3 -> {
                (fragment.shoppingBagViewModel).viewModelScope.launch {
                    // beginCheckout suspends, so it runs in a launched coroutine and the click
                    // returns before it finishes.
                    fragment.shoppingBagViewModel.beginCheckout()
                }
            }
            4 -> {
                AppUtils.navigateIfPresent(
                    NavHostFragment.findNavController(fragment),
                    R.id.action_shopping_bag_revamp_to_sign_in
                )
            }
            5 -> {
                // Kind 5 refreshes only while the fragment is visible. Any kind above 5 refreshes
                // whether or not it is visible.
                if (fragment.isVisible) {
                    fragment.shoppingBagViewModel.refreshCart()
                }
            }
            else -> {
                fragment.shoppingBagViewModel.refreshCart()
            }
        }
    }
}
