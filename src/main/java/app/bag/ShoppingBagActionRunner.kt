package app.bag

import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.viewModelScope
import app.analytics4.AppUtils
import com.garnelia.levelshoes.ui.bag.ShoppingBagFragment
import com.levelshoes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ShoppingBagActionRunner(
    private val fragment: ShoppingBagFragment,
    private val kind: Int
) : Function0<Unit> {
    override operator fun invoke() {
        when (kind) {
            0 -> {
                // The chosen region is routed back through ShoppingBagActions with kind 12.
                val sheet = BrameLixBottomSheet.newInstance(
                    onRegionSelected = ShoppingBagActions(fragment, 12)
                )
                if (!sheet.isAdded) {
                    sheet.show(
                        fragment.childFragmentManager,
                        BrameLixBottomSheet.TAG
                    )
                }
            }
            // The sign-in destination depends on the revamp setting, while kind 4 always uses the
            // revamp route.
            1 -> if (fragment.shoppingBagViewModel.registerRepository.settings.isRevampSignInEnabled()) {
                AppUtils.navigateIfPresent(
                    NavHostFragment.findNavController(fragment),
                    R.id.action_shopping_bag_revamp_to_sign_in
                )
            } else {
                AppUtils.navigateIfPresent(
                    NavHostFragment.findNavController(fragment),
                    R.id.action_shopping_bag_to_muse_login_account
                )
            }
            // Kinds 2 and 3 both renew the timer off the main thread in the view model's scope.
            2, 3 -> {
                (fragment.shoppingBagViewModel).viewModelScope.launch(Dispatchers.IO) {
                    fragment.shoppingBagViewModel.renewSimplyTillResetTimer()
                }
            }
            4 -> {
                AppUtils.navigateIfPresent(
                    NavHostFragment.findNavController(fragment),
                    R.id.action_shopping_bag_revamp_to_sign_in
                )
            }
            // Kind 5 refreshes only while the fragment is visible. Any kind not listed refreshes
            // unconditionally.
            5 -> {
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
