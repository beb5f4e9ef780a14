/*
 * Runs one of three order-details screen actions on the given fragment, chosen by the index fixed
 * at construction, so each instance always performs the same action.
 */
package app.orders

import androidx.navigation.fragment.findNavController
import app.analytics4.AppUtils
import app.analytics4.StringKeys
import needhelp.NeedHelpBottomSheet
import com.garnelia.levelshoes.ui.orders.OrderDetailsFragment

/**
 * index 0 shows the non-returnable alert, 1 calls fragment.findNavController().popBackStack(), and any other value
 * opens the help sheet.
 */
class OrderDetailsActions(
    private val fragment: OrderDetailsFragment,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                fragment.run {
                    // The message is looked up through the fragment's main view model and shown
                    // with its auth token; requireContext throws if the fragment is no longer
                    // attached.
                    val message = mainViewModel.getLocalizedString(requireContext(), StringKeys.NON_RETURNABLE_ALERT_MESSAGE)
                    AppUtils.showMessageDialog(
                        requireContext(),
                        message,
                        mainViewModel.authToken
                    )
                }
            }
            1 ->  {
                // The Boolean result of popBackStack is ignored, so an empty back stack does
                // nothing here.
                fragment.findNavController().popBackStack()
            }
            else ->  {
                // A new sheet is built on every call; showIfNotAdded gets the child fragment
                // manager.
                val sheet = NeedHelpBottomSheet()
                sheet.showIfNotAdded(fragment.childFragmentManager)
            }
        }
    }
}
