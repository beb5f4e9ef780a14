package app.returns.picker

import androidx.navigation.fragment.findNavController
import com.garnelia.levelshoes.ui.orders.returns.ReturnItemPickerFragment
import needhelp.NeedHelpBottomSheet

class ReturnPickerAction(
    private val fragment: ReturnItemPickerFragment,
    private val kind: Int
) : () -> Unit {

    /**
     * Kind 0 shows NeedHelpBottomSheet in the child fragment manager. Other kinds go through
     * findNavController().popBackStack().
     */
    override fun invoke() {
        when (kind) {
            0 -> { NeedHelpBottomSheet().showIfNotAdded(fragment.childFragmentManager) }
            else -> { fragment.findNavController().popBackStack() }
        }
    }
}
