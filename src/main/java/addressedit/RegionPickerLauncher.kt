package addressedit

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.analytics4.AppUtils
import com.garnelia.levelshoes.ui.orderreview.views.address.AddEditAddressFragment
import com.garnelia.levelshoes.ui.orderreview.views.address.region.RegionSelectorBottomSheetFragment
import com.levelshoes.R

/**
 * Opens the picker for a tapped field: a bottom sheet for "regionID", navigation for "phoneCode".
 * Any other key only hides the keyboard. [position] is the section row the field sits in.
 */
class RegionPickerLauncher(private val fragment: AddEditAddressFragment) : (String, Int) -> Unit {
    override fun invoke(key: String, position: Int) {
        // The form is kept as it is while the picker shows, so it is not loaded again on return.
        fragment.addEditAddressViewModel.loaded = true
        val binding = fragment.binding
        AppUtils.hideKeyboard(binding.root)
        if (key == AddressField.REGION_ID.id) {
            if (fragment.childFragmentManager.findFragmentByTag(RegionSelectorBottomSheetFragment.TAG) != null) return
            val dialog = RegionSelectorBottomSheetFragment()
            dialog.arguments = bundleOf(RegionSelectorBottomSheetFragment.ARG_PICKER_KEY to key)
            // After a pick, only the tapped row is redrawn, using the position captured when the
            // picker opened.
            dialog.onRegionPicked = {
                fragment.addEditAddressAdapter.notifyItemChanged(position)
            }
            dialog.show(fragment.childFragmentManager, RegionSelectorBottomSheetFragment.TAG)
        } else if (key == AddressField.PHONE_CODE.id) {
            val navController = NavHostFragment.findNavController(fragment)
            AppUtils.navigateIfPresentWithArgs(
                navController, R.id.action_add_edit_address_to_phone_code_selector,
                bundleOf(RegionSelectorBottomSheetFragment.ARG_PICKER_KEY to key)
            )
        }
    }
}
