/*
 * Handles list item clicks for two screens, chosen by kind: 0 treats target and owner as a country
 * adapter and a country dropdown view, and any other value treats them as a personal-details
 * binding and fragment. The casts run on each click, so a mismatched pair throws
 * ClassCastException at click time, not at construction.
 */
package app.background

import android.view.View
import android.widget.AdapterView
import app.analytics4.AppUtils
import app.analytics4.StringKeys
import app.databinding.PersonalDetailsBinding
import app.ui.onboarding.CountryArrayAdapter
import com.garnelia.levelshoes.ui.common.views.CountryDropdownView
import com.garnelia.levelshoes.ui.home.myaccount.PersonalDetailsFragment

class ClickDispatcher(
    val kind: Int,
    val target: Any,
    val owner: Any
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                val adapter   = target as CountryArrayAdapter
                val container = owner  as CountryDropdownView
                // position indexes adapter.countries directly, so that list must line up with the
                // rows the AdapterView shows.
                val country   = adapter.countries[position]
                container.showCountry(country.name, country.flag)
                container.onCountrySelected?.invoke(country)
            }
            else -> {
                val binding  = target as PersonalDetailsBinding
                val fragment = owner  as PersonalDetailsFragment
                val countryCode       = parent.adapter.getItem(position) as String
                // Keeps the text before the first space: "+971 United Arab Emirates" gives "+971".
                // With no space, the whole string is kept.
                val code              = countryCode.substringBefore(" ")
                val phoneNumberLayout = binding.phoneForm.numberLayout
                binding.phoneForm.countryCodeView.setText(code)
                val phoneLength = phoneNumberLayout.editText?.text.toString().length
                // Flag the number as invalid when it does not fit the selected country
                if (phoneLength > 0
                    && !AppUtils.isValidPhoneLength(phoneLength, fragment.countryCode)
                ) {
                    phoneNumberLayout.error = fragment.mainViewModel.getLocalizedString(
                        fragment.requireContext(),
                        StringKeys.VALID_MOBILE_MESSAGE
                    )
                    // Only the invalid case sets the error and showAddresses; a valid length
                    // leaves both as they were.
                    fragment.showAddresses = false
                }
            }
        }
    }
}
