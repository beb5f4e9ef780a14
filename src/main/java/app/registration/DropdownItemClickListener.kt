/*
 * Handles item picks from a dropdown on the registration screen, and the constructor's position
 * chooses what happens. Position 0 copies the chosen country entry into the phone form and
 * rechecks any typed number against the fragment's prefix. Any other position only asks the
 * fragment to refresh its submit state.
 */
package app.registration

import android.view.View
import android.widget.AdapterView
import com.garnelia.levelshoes.ui.home.myaccount.registration.RegistrationFragment
import app.analytics4.AppUtils
import app.analytics4.StringKeys
import app.databinding.PhoneFormBaseBinding

class DropdownItemClickListener(
    private val fragment: RegistrationFragment,
    private val position: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
        when (position) {
            0 -> {
                val selectedCountry = parent.adapter.getItem(pos) as String
                // Keeps only the text before the first space, so "ab cd" becomes "ab"; an entry
                // with no space is kept whole.
                val countryName = selectedCountry.substringBefore(" ")
                (fragment.binding.phoneForm as PhoneFormBaseBinding).countryCodeView.setText(countryName)
                val digits = (fragment.binding.phoneForm as PhoneFormBaseBinding).numberLayout.editText?.text.toString()
                // An empty number is left without an error; only a non-empty number of the wrong
                // length is flagged.
                if (digits.isNotEmpty() && !AppUtils.isValidPhoneLength(digits.length, fragment.mobilePrefix)) {
                    (fragment.binding.phoneForm as PhoneFormBaseBinding).numberLayout.error =
                        fragment.mainViewModel.getLocalizedString(fragment.requireContext(), StringKeys.VALID_MOBILE_MESSAGE)
                }
                fragment.updateSubmitState()
            }
            else -> {
                fragment.updateSubmitState()
            }
        }
    }

}
