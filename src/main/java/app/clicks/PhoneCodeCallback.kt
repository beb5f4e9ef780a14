/*
 * Serves as one callback type for the phone code selector screen, with kind choosing its role.
 * With kind 0 it takes a chosen code string, stores it in the view model's field map under the
 * screen's picker_key argument and leaves the screen. Any other kind takes a list of options and
 * pushes it, with the search state and selected code, into the fragment's adapter. Except for kind
 * 1, it then switches between the list and a no-match message.
 */
package app.clicks

import androidx.navigation.fragment.NavHostFragment
import android.view.View
import app.checkout.state.PickerUiState
import app.analytics4.AppUtils
import app.orderreview.highlightSearchText
import com.garnelia.levelshoes.data.models.orderreview.address.Option
import com.garnelia.levelshoes.ui.orderreview.views.address.phone.PhoneCodeSelectorFragment
import com.levelshoes.R

class PhoneCodeCallback(
    fragment: PhoneCodeSelectorFragment,
    int: Int
) : Function1<Any?, Unit> {

    private val kind: Int
    private val fragment: PhoneCodeSelectorFragment

    init {
        this.kind = int
        this.fragment = fragment
    }

    fun invoke(options: List<Option>) {
        val adapter = fragment.adapter
        val binding = fragment.binding

        val searchActive = binding.viewCustomAddressSearch.searchText.isNotEmpty()
        val selectedPhoneCode = fragment.getViewModel().getSelectedPhoneCode()

        // All three fields are set before notifyDataSetChanged so the rebind reads the new list,
        // search flag and selection together.
        adapter.options = options
        adapter.searchActive = searchActive
        adapter.selectedCode = selectedPhoneCode
        adapter.notifyDataSetChanged()

        // Kind 1 refreshes the rows only and leaves the error and list visibility as they were.
        if (kind == 1) {
            return
        }

        // A search without any matching phone code shows the error message instead of the list
        if (binding.viewCustomAddressSearch.searchText.isNotEmpty() && options.isEmpty()) {
            binding.textErrorMessage.visibility = View.VISIBLE
            binding.textErrorMessage.text = highlightSearchText(
                fragment.requireContext(),
                binding.viewCustomAddressSearch.searchText,
                fragment.getString(R.string.phone_code_selector_fragment_error_message)
            )
            binding.recycleView.visibility = View.GONE
        } else {
            binding.textErrorMessage.visibility = View.GONE
            binding.recycleView.visibility = View.VISIBLE
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val pickerKey = p1 as String
                val fragment = this.fragment
                val binding = fragment.binding

                AppUtils.hideKeyboard(binding.root)

                val viewModel = fragment.getViewModel()

                val key = fragment.arguments?.getString("picker_key") ?: ""
                // If the map holds no value nothing is stored, yet the screen still pops back.
                viewModel.fieldsMutable.value?.put(
                    key,
                    PickerUiState(
                        key,
                        pickerKey,
                        ""
                    )
                )

                NavHostFragment.findNavController(fragment).popBackStack()
            }
            else -> invoke(p1 as List<Option>)
        }
    }
}
