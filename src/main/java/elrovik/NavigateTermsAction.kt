package elrovik

import androidx.navigation.fragment.findNavController
import app.analytics4.AppUtils
import com.garnelia.levelshoes.ui.ordersuccess.OrderSuccessFragment
import com.levelshoes.R

/**
 * Click action from the order success screen that opens the terms and conditions destination
 * through the fragment's NavController.
 */
class NavigateTermsAction(
    private val fragment: OrderSuccessFragment
) : (() -> Unit) {
    override fun invoke() {
        AppUtils.navigateIfPresent(fragment.findNavController(), R.id.action_to_terms_and_conditions)
    }
}
