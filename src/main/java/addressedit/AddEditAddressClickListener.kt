package addressedit

import androidx.navigation.fragment.NavHostFragment
import android.view.View
import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.orderreview.views.address.AddEditAddressFragment
import com.levelshoes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Mode 0 validates the form and saves. Any other mode goes through the fragment's nav controller.
 */
public class AddEditAddressClickListener(
    private val addEditAddressFragment: AddEditAddressFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val addressSectionAdapter = addEditAddressFragment.addEditAddressAdapter
                // Every field is validated even after one fails, so all invalid fields are marked
                // in a single pass.
                val iterator = addressSectionAdapter.fieldViews.iterator()
                var updateBackground = true
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    val booleanValue = next.validate.invoke()
                    // Grouped edit texts show no error or background change here, but their result
                    // still blocks the save.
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
                if (updateBackground) {
                    val addEditAddressViewModel = addEditAddressFragment.addEditAddressViewModel
                    val selectedAddressId = addEditAddressFragment.orderReviewViewModel.getSelectedAddressId()
                    val selectedBillingAddressId = addEditAddressFragment.orderReviewViewModel.getSelectedBillingAddressId()
                    // The save runs on IO in the view model's scope, so leaving the fragment does
                    // not cancel it.
                    addEditAddressViewModel.viewModelScope.launch(Dispatchers.IO) {
                        submitAddressLambda(addEditAddressViewModel, selectedAddressId, selectedBillingAddressId)
                    }
                } else {
                    val string = addEditAddressFragment.getString(R.string.address_fragment_please_check_all_the_fields_marked_in_red)
                    val snackBarHelper = addEditAddressFragment.snackBarHelper
                    snackBarHelper.showSnackbar(string, R.color.red_BC212D)
                }
            }
            else -> {
                NavHostFragment.findNavController(addEditAddressFragment).popBackStack()
            }
        }
    }
}
