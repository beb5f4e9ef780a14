package elrovik

import android.view.View
import com.garnelia.levelshoes.ui.MainActivity
import com.garnelia.levelshoes.ui.ordersuccess.OrderSuccessFragment
import needhelp.NeedHelpBottomSheet

/**
 * A click listener class for the Order Success screen that uses an action ID
 * to determine which navigation/action to perform.
 */
class OrderSuccessClickListener(
    private val fragment: OrderSuccessFragment,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any id other than ACTION_NEED_HELP, known or not, clears the cart and goes home.
        when (actionId) {
            ACTION_CONTINUE_SHOPPING -> {
                // Update cart (clear)
                val activity = fragment.activity as? MainActivity
                // The badge count is reset only when the host is MainActivity. The cart itself is
                // cleared either way.
                activity?.updateCartCount(0)
                fragment.orderSuccessViewModel.clearCart()

                // Navigate and close
                fragment.navigateToHome()
            }

            ACTION_NEED_HELP -> {
                val helpView = NeedHelpBottomSheet()
                // The tag lookup stops repeated taps from stacking several help sheets.
                if (fragment.childFragmentManager.findFragmentByTag(NeedHelpBottomSheet.TAG) == null) {
                    helpView.showIfNotAdded(fragment.childFragmentManager)
                }
            }
            else -> {
                // Update cart (clear)
                val activity = fragment.activity as? MainActivity
                activity?.updateCartCount(0)
                fragment.orderSuccessViewModel.clearCart()

                // Navigate and close
                fragment.navigateToHome()
            }
        }
    }

    companion object {
        const val ACTION_CLOSE = 0
        const val ACTION_NEED_HELP = 1
        const val ACTION_CONTINUE_SHOPPING = 2
    }
}
