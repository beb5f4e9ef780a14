/*
 * Validates one personal-details field on each keystroke, chosen by type: 0 is the first name, 1
 * the last name and any other value the phone number. Each branch sets or clears that field's
 * error and end icon, and usually writes fragment.showAddresses. The flag therefore reflects the
 * field edited last, not the whole form. Only onTextChanged does any work.
 */
package app.account

import android.text.Editable
import android.text.TextWatcher
import com.garnelia.levelshoes.ui.home.myaccount.PersonalDetailsFragment
import app.analytics4.StringKeys
import app.analytics4.AppUtils.isValidPhoneLength
import app.databinding.PersonalDetailsBinding

class FieldTextWatcher(
    private val binding: PersonalDetailsBinding,
    private val fragment: PersonalDetailsFragment,
    private val type: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        when (type) {
            0 -> {
                // The length is read from the bound EditText rather than from s, and `!!` throws
                // if the layout has no edit text. Whitespace counts, so "  " passes as non-empty.
                val length = binding.inputFirstName.editText!!.text.length
                if (length > 0) {
                    binding.inputFirstName.error = null
                    binding.inputFirstName.isEndIconVisible = true
                    fragment.showAddresses = true
                } else {
                    binding.inputFirstName.isEndIconVisible = false
                    // The message is looked up through the fragment's mainViewModel, and
                    // requireContext throws if the fragment is detached.
                    binding.inputFirstName.error = fragment.mainViewModel.getLocalizedString(
                        fragment.requireContext(),
                        StringKeys.FIRST_NAME_MESSAGE
                    )
                    fragment.showAddresses = false
                }
            }

            1 -> {
                val length = binding.inputLastName.editText!!.text.length
                if (length > 0) {
                    binding.inputLastName.error = null
                    binding.inputLastName.isEndIconVisible = true
                    fragment.showAddresses = true
                } else {
                    binding.inputLastName.isEndIconVisible = false
                    binding.inputLastName.error = fragment.mainViewModel.getLocalizedString(
                        fragment.requireContext(),
                        StringKeys.LAST_NAME_MESSAGE
                    )
                    fragment.showAddresses = false
                }
            }

            else -> {
                val length = binding.phoneNumberView.numberLayout.editText?.text.toString().length
                if (length > 0) {
                    // Validity depends on s's length together with fragment.countryCode. For
                    // example, typing "501234567" passes 9 and the current country code to
                    // isValidPhoneLength.
                    val validNumber = isValidPhoneLength(s?.length ?: 0, fragment.countryCode)
                    if (validNumber) {
                        binding.phoneNumberView.numberLayout.error = null
                        binding.phoneNumberView.numberLayout.isEndIconVisible = true
                        fragment.showAddresses = true
                    } else {
                        binding.phoneNumberView.numberLayout.isEndIconVisible = false
                        binding.phoneNumberView.numberLayout.error = fragment.mainViewModel.getLocalizedString(
                            fragment.requireContext(),
                            StringKeys.VALID_MOBILE_MESSAGE
                        )
                        fragment.showAddresses = false
                    }
                } else {
                    // An empty number clears focus, the error and the icon. Unlike the other
                    // branches, it leaves showAddresses unchanged.
                    binding.phoneNumberView.numberLayout.clearFocus()
                    binding.phoneNumberView.numberLayout.error = null
                    binding.phoneNumberView.numberLayout.isEndIconVisible = false
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
