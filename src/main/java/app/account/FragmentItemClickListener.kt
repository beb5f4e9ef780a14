/*
 * Handles item clicks for drop-down lists on two screens, chosen by index. Indexes 0 and 1 mark
 * the address on AddNewAddressFragment as the default shipping one. Any other index applies the
 * chosen phone country code on MyMuseFragment and rechecks the number already typed.
 */
package app.account

import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressFragment
import com.garnelia.levelshoes.ui.muse.enroll.MyMuseFragment
import com.levelshoes.R
import app.databinding.PhoneInputBinding
import app.analytics4.AppUtils

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class FragmentItemClickListener(private val fragment: Fragment, private val index: Int) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The cast in each branch throws if the fragment is not the type that index expects.
        when (index) {
            0 -> {
                fragment as AddNewAddressFragment
                fragment.isShippingDefault = true
            }

            1 -> {
                fragment as AddNewAddressFragment
                fragment.isShippingDefault = true
            }

            else -> {
                fragment as MyMuseFragment
                // Takes the text before the first space. For example, the item "44 UK" gives "44",
                // which is then shown as "+44". An item with no space is used whole.
                val countryCode = (parent!!.adapter.getItem(position) as String).substringBefore(" ")
                fragment.countryCode = AppUtils.extractCountryCode(countryCode)
                (fragment.binding.phoneLayout as PhoneInputBinding).countryCodeInput.setText("+" + countryCode)
                val mobileNumber = (fragment.binding.phoneLayout as PhoneInputBinding).mobileNumberLayout.getEditText()?.text.toString()
                // An empty number is never flagged. An existing error is cleared here when the
                // length is valid.
                if (mobileNumber.isNotEmpty() && !AppUtils.isValidPhoneLength(mobileNumber.length, countryCode))
                    (fragment.binding.phoneLayout as PhoneInputBinding).mobileNumberLayout.error = fragment.getString(R.string.valid_mobile_message)
                else if (mobileNumber.isNotEmpty())
                    (fragment.binding.phoneLayout as PhoneInputBinding).mobileNumberLayout.error = null
            }
        }
    }
}
