/*
 * Handles the form screen's clicks in one of three ways chosen by action: 1 reloads the data and
 * hides the error state, 0 validates and submits the form, and any other value pops the navigation
 * back stack. Submission reads the recipient, sender and amount views from the fragment's binding.
 * When all three pass, it hands one request to the view model's addCydeRo. Otherwise it shows a
 * red snackbar through ErrorMessageFunction and scrolls to the first failing section.
 */
package app.cydero

import androidx.navigation.fragment.NavHostFragment
import android.view.View
import androidx.core.content.ContextCompat
import com.garnelia.levelshoes.data.models.cydero.AddCydeRoRequest
import com.garnelia.levelshoes.data.models.cydero.CydeRoResponse
import com.garnelia.levelshoes.ui.cydero.CydeRoFragment
import com.levelshoes.R

// action picks which of the fragment's buttons this listener handles
class CydeRoClickListener(val fragment: CydeRoFragment, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Only 0 and 1 have their own branch, so every other value, negative ones included, falls
        // through to back navigation.
        when (action) {
            1 -> {
                fragment.viewModel.loadCydeRo()
                fragment.setErrorVisible(false)
            }
            0 -> {
                val binding = fragment.binding
                val errorMessage = ErrorMessageFunction(fragment)

                // All three checks are evaluated up front, before any branching, so each one runs
                // even when an earlier one has failed.
                val recipient = binding.recipientView
                val recipientValid = recipient.validate()
                val sender = binding.senderView
                // The guest flag from the bag repository is passed in, so the sender view can
                // apply its rules for guests or for members.
                val senderValid = sender.validate(fragment.viewModel.shoppingBagRepository.isGuest())

                val values = binding.values
                var amountValid = values.hasValidAmount()
                // The values view gets its error display only on failure; a valid amount triggers
                // nothing here beyond the title color below.
                if (!amountValid) values.showErrorValidation()
                // The amount title is recolored on every submit, red when invalid and black when
                // valid, so an earlier red is cleared once the amount is fixed. The form layout's
                // context resolves the color resources.
                binding.formLayout.context.run {
                    values.getTitleTextView().setTextColor(
                        ContextCompat.getColor(this,
                            if (amountValid) R.color.black_232323
                            else R.color.red_BC212D
                        )
                    )
                }

                when {
                    // An invalid amount takes priority. Its message is shown and the view scrolls
                    // to the amount block, even if recipient or sender also failed.
                    !amountValid -> {
                        errorMessage(fragment.getString(R.string.e_gift_card_fragment_please_enter_correct_amount))
                        // post queues the scroll on the scroll view's message queue, so it runs
                        // after this click handler returns.
                        binding.scrollView.post { binding.scrollView.smoothScrollTo(0, values.top) }
                    }
                    // A request is built only when amount, recipient and sender all pass.
                    recipientValid && senderValid -> {
                        with(fragment.viewModel) {
                            // For guests, the second sender value comes from the form; members
                            // take it from getSenderDetails(). vpn becomes "" when no loaded
                            // CydeRoResponse is present.
                            addCydeRo(
                                AddCydeRoRequest(
                                    shoppingBagRepository.isGuest(),
                                    sender.senderData.first,
                                    // the recipient's pair holds the email first, then the name
                                    recipient.recipientData.second,
                                    recipient.recipientData.first,
                                    values.getSelectedAmount(),
                                    sender.senderData.third,
                                    (status.value?.data as CydeRoResponse?)?.vpn.orEmpty(),
                                    values.isEditorVisible(),
                                    false,
                                    if (shoppingBagRepository.isGuest()) sender.senderData.second
                                    else getSenderDetails().second.orEmpty(),
                                )
                            )
                        }
                    }
                    else -> {
                        // Reached when the amount is valid but recipient or sender is not.
                        errorMessage(fragment.getString(R.string.e_gift_card_fragment_please_complete_all_required_fields))
                        binding.scrollView.post {
                            // The target is the recipient block when it failed, else the sender
                            // block. With both failing, the recipient, which sits first, is the
                            // target.
                            binding.scrollView.smoothScrollTo(
                                0,
                                if (recipientValid) sender.top else recipient.top
                            )
                        }
                    }
                }
            }
            else -> NavHostFragment.findNavController(fragment).popBackStack()
        }
    }
}
