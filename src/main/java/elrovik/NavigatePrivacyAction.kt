/*
 * Click action from the order success screen that opens the privacy and cookie policy destination
 * through the fragment's NavController.
 */
package elrovik

import androidx.navigation.fragment.findNavController
import app.analytics4.AppUtils
import com.garnelia.levelshoes.ui.ordersuccess.OrderSuccessFragment
import com.levelshoes.R

class NavigatePrivacyAction(
    private val fragment: OrderSuccessFragment
) : (() -> Unit) {
    override fun invoke() {
        AppUtils.navigateIfPresent(fragment.findNavController(), R.id.action_to_privacy_cookie_policy)
    }
}
