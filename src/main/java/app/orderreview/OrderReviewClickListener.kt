/*
 * Routes a click on the order review screen by action. A value of 0 navigates to terms and
 * conditions through AppUtils.navigateIfPresent. A value of 1 pops the back stack. Any other value
 * shows NeedHelpBottomSheet in the fragment's child fragment manager.
 */
package app.orderreview

import android.view.View
import androidx.navigation.fragment.findNavController
import com.garnelia.levelshoes.ui.orderreview.OrderReviewFragment
import com.levelshoes.R
import app.analytics4.AppUtils
import needhelp.NeedHelpBottomSheet

class OrderReviewClickListener(
    private val fragment: OrderReviewFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            MODE_TERMS_CONDITION -> {
                AppUtils.navigateIfPresent(
                    fragment.findNavController(),
                    R.id.action_order_review_to_termsAndConditionsFragment
                )
            }
            MODE_VIEW_ALL_ITEM -> {
                fragment.findNavController().popBackStack()
            }
            else -> {
                val needHelpBottomSheet = NeedHelpBottomSheet()
                // The tag check prevents a second sheet while one is already attached, though a
                // new sheet instance is still built on every click.
                if (
                    fragment.childFragmentManager.findFragmentByTag(
                        NeedHelpBottomSheet.TAG
                    ) == null
                )
                    needHelpBottomSheet.showIfNotAdded(
                        fragment.childFragmentManager
                    )
            }
        }
    }

    companion object {
        private const val MODE_TERMS_CONDITION = 0
        private const val MODE_VIEW_ALL_ITEM = 1
    }
}
