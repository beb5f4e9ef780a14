/*
 * Navigates from the account screen, chosen by index. Index 0 selects the home tab in the
 * activity's bottom navigation, if that view is found. Any other index opens the wish list.
 */
package app.account

import androidx.navigation.fragment.findNavController
import com.garnelia.levelshoes.ui.home.myaccount.MyAccountFragment
import com.levelshoes.R
import app.utils.navigateIfPresent
import com.google.android.material.bottomnavigation.BottomNavigationView

class MyAccountNavigationAction(private val fragment: MyAccountFragment, private val index: Int) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> fragment.requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation)?.selectedItemId = R.id.nav_home
            else -> fragment.findNavController().navigateIfPresent(R.id.action_accountScreen_to_wishListFragment)
        }
    }
}
