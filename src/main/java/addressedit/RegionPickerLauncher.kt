package addressedit

import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import app.analytics4.AppUtils
import app.bag.BagViewUtils
import com.garnelia.levelshoes.ui.orderreview.views.address.AddEditAddressFragment
import com.garnelia.levelshoes.ui.orderreview.views.address.region.RegionSelectorBottomSheetFragment
import com.levelshoes.R

/**
 * Opens the picker for a tapped field: a bottom sheet for "regionID", navigation for "phoneCode".
 * Any other key only hides the keyboard.
 */
class RegionPickerLauncher(private val fragment: AddEditAddressFragment) : (String, Int) -> Unit {
    override fun invoke(key: String, position: Int) {
        fragment.addEditAddressViewModel.loaded = true
        val binding = fragment.binding
        AppUtils.hideKeyboard(binding.root)

        if (key == "regionID") {
            val dialog = RegionSelectorBottomSheetFragment()
            dialog.arguments = Bundle().apply {
                putString("picker_key", key)
            }
            // After a pick, only the tapped row is redrawn, using the position captured when the
            // picker opened.
            dialog.scope = {
                fragment.addEditAddressAdapter.notifyItemChanged(position)
            }
            val childFragmentManager = fragment.childFragmentManager
            if (!dialog.isAdded) {
                dialog.show(childFragmentManager, RegionSelectorBottomSheetFragment.TAG)
            }
        } else if (key == "phoneCode") {
            val navController = NavHostFragment.findNavController(fragment)

            AppUtils.navigateIfPresentWithArgs(
                navController, R.id.action_add_edit_address_to_phone_code_selector,
                BagViewUtils.createStringBundle("picker_key", key)
            )
        }
    }
}
