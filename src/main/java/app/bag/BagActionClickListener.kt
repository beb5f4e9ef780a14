/*
 * Handles a click on the shopping bag screen in one of two ways, chosen by the action type fixed
 * at construction. Type 0 navigates to sign-in when that destination is present. Any other value
 * shows the need-help bottom sheet in the fragment's child fragment manager.
 */
package app.bag

import android.view.View
import androidx.navigation.fragment.findNavController
import app.utils.navigateIfPresent
import com.garnelia.levelshoes.ui.bag.ShoppingBagFragment
import com.levelshoes.R
import needhelp.NeedHelpBottomSheet

class BagActionClickListener(
    val fragment: ShoppingBagFragment,
    val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> fragment.findNavController().navigateIfPresent(R.id.action_shopping_bag_revamp_to_sign_in)
            else -> {
                val bottomSheet =
                    NeedHelpBottomSheet()
                // A new sheet is shown only when none with its tag is already attached, so
                // repeated taps do not stack sheets.
                if (fragment.childFragmentManager.findFragmentByTag(NeedHelpBottomSheet.TAG) == null) {
                    bottomSheet.showIfNotAdded(fragment.childFragmentManager)
                }
            }
        }
    }
}
