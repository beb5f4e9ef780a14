/*
 * Wraps an orders fragment as a no-argument callable whose behaviour is fixed by mode when it is
 * built.
 */
package app.orders

import androidx.navigation.fragment.NavHostFragment
import needhelp.NeedHelpBottomSheet
import com.garnelia.levelshoes.ui.orders.OrdersFragment

private class OrdersFragmentAction(
    private val fragment: OrdersFragment,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // Only mode 0 navigates back; every other value, including negatives, opens the help
            // bottom sheet in the fragment's child fragment manager.
            0 -> NavHostFragment.findNavController(fragment).popBackStack()
            else -> {
                val sheet = NeedHelpBottomSheet()
                val manager = fragment.childFragmentManager
                sheet.showIfNotAdded(manager)
            }
        }
    }
}
