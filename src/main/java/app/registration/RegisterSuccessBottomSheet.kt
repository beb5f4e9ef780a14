package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics4.StringKeys
import app.databinding.SuccessMessageBinding
import com.garnelia.levelshoes.ui.MainViewModel
import com.levelshoes.R
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.core.os.bundleOf

class RegisterSuccessBottomSheet(private val showCaseFrom: String?, private val customerId: String?): HiltBaseFragment() {
    /** The system re-creates the sheet through this; FragmentManager then restores the arguments set below. */
    constructor() : this(null, null)
    init { arguments = bundleOf("showCaseFrom" to showCaseFrom, "customerId" to customerId) }
    companion object { const val INITIAL_VALUE = 0 }
    /**
     * Created on first access from the activity's store, so this is the activity-scoped
     * MainViewModel.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    private lateinit var binding: SuccessMessageBinding

    /** The flow the sheet confirms, and the screen that flow was opened from (its source_name). */
    val flowType: String? get() = arguments?.getString("showCaseFrom")
    val origin: String? get() = arguments?.getString("customerId")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast throws if the inflated binding is not
        // SuccessMessageBinding.
        binding = DataBindingUtil.inflate<SuccessMessageBinding>(inflater, R.layout.item_register_success_bottom_sheet_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only outside touches are blocked. When no dialog exists, the call is skipped.
        dialog?.setCanceledOnTouchOutside(false)

        // Read from the arguments, which a re-created sheet gets back and its constructor values do not.
        val showCaseFrom = arguments?.getString("showCaseFrom")
        // For a null, empty or unmatched showCaseFrom, the texts from the layout stay as they are.
        if (!showCaseFrom.isNullOrEmpty()) {
            // Matching is exact and case-sensitive.
            when (showCaseFrom) {
                "ChangePassword" -> {
                    // ChangePassword keeps the layout's button text; only the other two cases
                    // replace it.
                    binding.trailingText.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.PASSWORD_CHANGED_TITLE)
                    binding.leadingText.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.PASSWORD_CHANGED_MESSAGE)
                }
                "PersonalDetails" -> {
                    binding.trailingText.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.UPDATE_SUCCESS_TITLE)
                    binding.leadingText.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.UPDATE_SUCCESS_MESSAGE)
                    binding.actionButton.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.PERSONAL_DETAILS_BUTTON)
                }
                "Preferences" -> {
                    binding.trailingText.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.UPDATE_SUCCESS_TITLE)
                    binding.leadingText.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.UPDATE_SUCCESS_MESSAGE)
                    binding.actionButton.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.PREFERENCES_BUTTON)
                }
            }
        }

        // The button only dismisses the sheet in every case.
        binding.actionButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onDetach() {
        super.onDetach()
    }
}
