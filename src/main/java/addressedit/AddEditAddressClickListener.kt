/*
 * Handles two buttons on the address form by mode. Mode 0 validates every field view held by the
 * form adapter, then either submits the address through the fragment's edit view model or shows a
 * snackbar. Any other mode pops the fragment off the navigation stack. Before calling submit, the
 * submit path reads the edit target and the current billing selection from the shared order review
 * view model.
 */
package addressedit

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.garnelia.levelshoes.ui.orderreview.views.address.AddEditAddressFragment
import com.levelshoes.R

public class AddEditAddressClickListener(
    private val addEditAddressFragment: AddEditAddressFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val addressSectionAdapter = addEditAddressFragment.addEditAddressAdapter
                val iterator = addressSectionAdapter.fieldViews.iterator()
                var updateBackground = true
                // The loop never stops early, so every invalid field is marked in one pass; an
                // empty list leaves the flag true and the address is submitted.
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    val booleanValue = next.validate.invoke()
                    // Grouped edit texts get no error or background call here, but their result
                    // still counts toward the flag.
                    if (!next.groupEditText) {
                        if (!booleanValue) {
                            next.showError()
                        } else {
                            next.updateBackground()
                        }
                    }
                    if (!booleanValue) {
                        updateBackground = false
                    }
                }
                // The flag is true only when every validate returned true; e.g. with three fields
                // where the second fails it is false and the snackbar shows.
                if (updateBackground) {
                    val orderReviewViewModel = addEditAddressFragment.orderReviewViewModel
                    // An edit names the address it changes; a new address names none. The billing
                    // address in use is kept unless it is the one edited.
                    val editedAddressId = when (addEditAddressFragment.addressAction) {
                        AddressAction.UPDATE_DELIVERY_ADDRESS -> orderReviewViewModel.selectedAddressId
                        AddressAction.UPDATE_BILLING_ADDRESS -> orderReviewViewModel.selectedBillingAddressId
                        else -> null
                    }
                    val selectedBillingAddressId = when (addEditAddressFragment.addressAction) {
                        AddressAction.SET_DELIVERY_ADDRESS, AddressAction.UPDATE_DELIVERY_ADDRESS ->
                            orderReviewViewModel.billingAddressSelected?.id
                        else -> null
                    }
                    // The save runs in the view model's scope, so leaving the fragment does not
                    // cancel it.
                    addEditAddressFragment.addEditAddressViewModel.submit(editedAddressId, selectedBillingAddressId)
                } else {
                    val string = addEditAddressFragment.getString(R.string.address_fragment_please_check_all_the_fields_marked_in_red)
                    addEditAddressFragment.showSnackBar(string)
                }
            }
            else -> {
                NavHostFragment.findNavController(addEditAddressFragment).popBackStack()
            }
        }
    }
}
