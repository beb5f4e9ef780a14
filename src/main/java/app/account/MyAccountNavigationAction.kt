package app.account

import androidx.navigation.fragment.findNavController
import com.garnelia.levelshoes.ui.home.myaccount.MyAccountFragment
import com.levelshoes.R
import utils.navigateSafe

class MyAccountNavigationAction(private val fragment: MyAccountFragment, private val index: Int) : () -> Unit {

    override fun invoke() {
        when (index) {
            // Index 0 switches the bottom tab to home. Any other index goes to the wishlist
            // through navigateSafe.
            0 -> fragment.mainViewModel.bottomNavigationItem.value = R.id.nav_home
            else -> navigateSafe(fragment.findNavController(), R.id.action_accountScreen_to_wishListFragment)
        }
    }
}
