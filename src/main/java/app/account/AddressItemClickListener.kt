/*
 * Handles picks from the two country-code dropdowns of the address form: branch 0 serves the
 * phoneCodeInput group and any other value serves mobileInput. Each takes the chosen entry's text
 * up to its first space as the code and writes it to the code view. It then rechecks a number that
 * is already typed, setting a localized error and clearing isShippingDefault when
 * AppUtils.isValidPhoneLength rejects its length.
 */
package app.account

import android.view.View
import android.widget.AdapterView
import app.analytics4.AppUtils
import app.analytics4.StringKeys
import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressFragment
import app.databinding.AddressFormBindingBase2

class AddressItemClickListener(
    val branch: Int,
    val binding: AddressFormBindingBase2,
    val fragment: AddNewAddressFragment,
) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        when (branch) {
            0 -> {
                // The adapter item must be a String or the cast throws. substringBefore returns
                // the whole string when there is no space, so "+971 UAE" gives "+971" and "+971"
                // stays "+971".
                val selected = (parent.adapter.getItem(position) as String).substringBefore(" ")
                val pi = binding.phoneCodeInput
                pi.countryCodeView.setText(selected)
                pi.countryCodeView.setText(selected)
                val til = binding.phoneCodeInput.numberLayout
                val str = til.editText?.text.toString()
                // An empty number is skipped, so picking a code before typing sets no error. The
                // next Save sets the flag back to true and checks only for emptiness, not length.
                if (str.isNotEmpty() && (!AppUtils.isValidPhoneLength(
                        str.length,
                        fragment.pendingAddressId
                    ))
                ) {
                    til.error = fragment.mainViewModel.getLocalizedString(
                        fragment.requireContext(),
                        StringKeys.VALID_MOBILE_MESSAGE
                    )
                    fragment.isShippingDefault = false
                }
            }

            else -> {
                val selected = (parent.adapter.getItem(position) as String).substringBefore(" ")
                val di = binding.mobileInput
                di.countryCodeView.setText(selected)
                val til = binding.mobileInput.numberLayout
                val str = til.editText?.text.toString()
                // This is the same length check as branch 0, except that fragment.addressId is
                // passed as the second argument.
                if (str.isNotEmpty() && (!AppUtils.isValidPhoneLength(
                        str.length,
                        fragment.addressId
                    ))
                ) {
                    til.error = fragment.mainViewModel.getLocalizedString(
                        fragment.requireContext(),
                        StringKeys.VALID_MOBILE_MESSAGE
                    )
                    fragment.isShippingDefault = false
                }
            }
        }
    }
}
