/*
 * Revalidates one registration field on each text change, with the field chosen by type: 0 is
 * first name, 1 is last name and any other value is the phone number. A name field clears its
 * error and shows its end icon when non-empty. When empty, it hides the icon and drops focus. The
 * phone field also checks the length against fragment.mobilePrefix and sets a localized error when
 * the length is invalid. Every branch ends with updateSubmitState, so the submit state follows
 * each change.
 */
package app.registration

import android.text.Editable
import android.text.TextWatcher
import app.analytics4.AppUtils
import app.analytics4.StringKeys
import com.garnelia.levelshoes.ui.home.myaccount.registration.RegistrationFragment
import app.databinding.PhoneFormBaseBinding

class RegistrationTextWatcher(val fragment: RegistrationFragment, val type: Int) : TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    /**
     * The emptiness checks read the field through the binding, not p0. editText!! throws if the
     * layout has no edit text.
     */
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        when (type) {
            0 -> {
                if (fragment.binding.inputFirstName.editText!!.text.isNotEmpty()) {
                    fragment.binding.inputFirstName.error = null
                    fragment.binding.inputFirstName.isEndIconVisible = true
                } else {
                    fragment.binding.inputFirstName.isEndIconVisible = false
                    // An emptied name field gets no error, only a hidden icon and cleared focus.
                    fragment.binding.inputFirstName.clearFocus()
                }
                fragment.updateSubmitState()
            }

            1 -> {
                if (fragment.binding.inputLastName.editText!!.text.isNotEmpty()) {
                    fragment.binding.inputLastName.error = null
                    fragment.binding.inputLastName.isEndIconVisible = true
                } else {
                    fragment.binding.inputLastName.isEndIconVisible = false
                    fragment.binding.inputLastName.clearFocus()
                }
                fragment.updateSubmitState()
            }

            else -> {
                // A missing edit text reads as "null", so it counts as not empty
                if ((fragment.binding.phoneForm as PhoneFormBaseBinding).numberLayout.editText?.text.toString().isNotEmpty()) {
                    // The length comes from p0, the new text, and a null p0 counts as 0. Whether a
                    // length is valid depends on the current mobilePrefix.
                    if (AppUtils.isValidPhoneLength(p0?.length ?: 0, fragment.mobilePrefix)) {
                        (fragment.binding.phoneForm as PhoneFormBaseBinding).numberLayout.error =
                            null
                        (fragment.binding.phoneForm as PhoneFormBaseBinding).numberLayout.isEndIconVisible =
                            true
                    } else {
                        (fragment.binding.phoneForm as PhoneFormBaseBinding).numberLayout.isEndIconVisible =
                            false
                        (fragment.binding.phoneForm as PhoneFormBaseBinding).numberLayout.error =
                            fragment.mainViewModel.getLocalizedString(
                                fragment.requireContext(),
                                StringKeys.VALID_MOBILE_MESSAGE
                            )
                    }
                } else {
                    (fragment.binding.phoneForm as PhoneFormBaseBinding).numberLayout.isEndIconVisible =
                        false
                    (fragment.binding.phoneForm as PhoneFormBaseBinding).numberLayout.error =
                        null
                    (fragment.binding.phoneForm as PhoneFormBaseBinding).numberLayout.clearFocus()
                }

                // This runs in every phone case, after the error and icon are set.
                fragment.updateSubmitState()
            }
        }
    }

    override fun afterTextChanged(p0: Editable?) {

    }
}
