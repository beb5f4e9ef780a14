/*
 * Dispatches three unrelated callbacks through one function object, chosen by mode. Mode 0 copies
 * picker selections into the field lists of the fragment's sections. Mode 1 reacts to the save
 * result: it toggles loading, then either hands the returned order review to the shared view model
 * and leaves the screen, or shows an error dialog. Any other mode looks up a validation pattern
 * for a field key across the sections. Modes 0 and 1 return Unit, and the last mode returns a
 * String.
 */
package addressedit

import androidx.navigation.fragment.NavHostFragment
import app.analytics4.AppUtils
import app.checkout.state.PickerUiState
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.data.models.orderreview.OrderReviewResponse
import com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel
import com.garnelia.levelshoes.ui.orderreview.views.address.AddEditAddressFragment

public class AddEditAddressCallbacks(
    private val addEditAddressFragment: AddEditAddressFragment,
    private val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val map = value as HashMap<*, *>?
                // Selected values may arrive before the form sections have been set.
                val sectionsInitialized = addEditAddressFragment.hasSections()
                if (sectionsInitialized) {
                    // Once sections exist, a null map throws here, and each entry value must be a
                    // PickerUiState.
                    map!!.entries.iterator().forEach {
                        val customValue = it.value as PickerUiState
                        val sections = addEditAddressFragment.sections
                        // For the region entry the picker's id is stored rather than its shown
                        // value; e.g. a state with key regionID, id 12 and value North writes 12,
                        // while any other key writes its value.
                        val name = if (customValue.key == "regionID") customValue.id else customValue.value
                        sections.iterator().forEach {
                            // Every section gets the call; which of its fields match the key is
                            // left to setFieldValue.
                            OrderReviewViewModel.setFieldValue(it.fields, customValue.key, name)
                        }
                    }
                }
            }
            1 -> {
                val apiResource = value as ApiResource<*>
                val status = apiResource.status
                when (status) {
                    ResourceStatus.SUCCESS -> {
                        AddEditAddressFragment.setLoading(addEditAddressFragment, false)
                        val model = addEditAddressFragment.orderReviewViewModel
                        // The data is forced non-null and cast, so a success without an
                        // OrderReviewResponse throws before the screen is popped.
                        model.processOrderReview(apiResource.data!! as OrderReviewResponse)
                        // The screen is popped only after the new review has been passed on.
                        NavHostFragment.findNavController(addEditAddressFragment).popBackStack()
                    }
                    ResourceStatus.ERROR -> {
                        AddEditAddressFragment.setLoading(addEditAddressFragment, false)
                        val errorTitleAndMessage = AppUtils.errorTitleAndMessage(addEditAddressFragment.requireContext(), apiResource.throwable)
                        // Only the message half of the title and message pair is shown.
                        AppUtils.showMessageDialog(addEditAddressFragment.requireContext(), errorTitleAndMessage.second)
                    }
                    ResourceStatus.LOADING -> {
                        AddEditAddressFragment.setLoading(addEditAddressFragment, true)
                    }
                    else -> {}
                }
            }
            else -> {
                val regexSourceFieldKey = value as String
                var findValidationRegex = ""
                val regex = findValidationRegex
                val iterator = addEditAddressFragment.sections.iterator()
                while (true) {
                    if (iterator.hasNext()) {
                        val next = iterator.next()
                        findValidationRegex = OrderReviewViewModel.findValidationRegex(regexSourceFieldKey, next.fields)
                        // The first section that yields a non-empty pattern wins, and later
                        // sections are not searched.
                        if (findValidationRegex.length > 0) {
                            return findValidationRegex
                        }
                    } else {
                        // No section matched, so the value captured before the loop is returned.
                        return regex
                    }
                }
            }
        }
        return Unit
    }
}
