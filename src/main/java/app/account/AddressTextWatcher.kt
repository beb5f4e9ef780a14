/*
 * Reacts to typing in one field of the add-address form and updates that field's TextInputLayout
 * by clearing its error, showing or hiding its end icon, and dropping focus when the field is
 * emptied. fieldType is fixed at construction and picks the branch in onTextChanged, except type
 * 1, whose work runs in afterTextChanged. Any non-empty text sets the fragment's shared
 * isFormValid flag to true. Only the two phone branches (11, and every other unmatched value) can
 * set it to false, when AppUtils.isValidPhoneLength rejects the number. Every watcher on the form
 * writes the same flag, so its value reflects whichever field changed last.
 */
package app.account

import android.text.Editable
import android.text.TextWatcher
import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressFragment
import app.analytics4.AppUtils
import app.analytics4.StringKeys
import app.databinding.AddressFormBindingBase2

// fieldType selects which field of the address form this watcher validates
class AddressTextWatcher(private val fieldType: Int, private val binding: AddressFormBindingBase2,private val addNewAddressFragment: AddNewAddressFragment):TextWatcher {
    /**
     * Does nothing, because every check here runs only once the text has changed.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Runs on every edit. Most branches read the layout's current text rather than s; only the
     * phone branches also measure s, for the length check.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when(fieldType){

            // Field 0: non-empty text clears the error, shows the end icon and marks the form
            // valid. Empty text hides the icon, drops focus and clears the error, so an emptied
            // field shows no message.
            0 ->{
                 binding.apply {
                     // The !! requires the layout to hold an EditText with text, otherwise this
                     // line throws; the same holds for every branch that uses it.
                     if (billingStreetLine1Layout.editText?.text?.isNotEmpty()!!) {
                         billingStreetLine1Layout.error = null
                         billingStreetLine1Layout.isEndIconVisible = true
                         addNewAddressFragment.isFormValid = true
                     } else {
                         billingStreetLine1Layout.isEndIconVisible = false
                         billingStreetLine1Layout.clearFocus()
                         billingStreetLine1Layout.error = null
                     }
                 }
            }

            // Field 1 does nothing here; its check runs in afterTextChanged.
            1 -> {

            }

            // Field 2 clears the error only when text is present. Emptying the field drops focus
            // but leaves any error that is already shown.
            2 -> {
                binding.apply {
                    if (billingCompanyLayout.editText?.text?.isNotEmpty()!!) {
                        billingCompanyLayout.error = null
                        addNewAddressFragment.isFormValid = true
                    } else {
                        billingCompanyLayout.clearFocus()
                    }

                }
            }

            3  ->{
                binding.apply {

                    // Same check as field 0, but this branch never changes the end icon.
                    if (billingStreetLine1Layout.editText?.text?.isNotEmpty()!!) {
                        billingStreetLine1Layout.error = null
                        addNewAddressFragment.isFormValid = true
                    } else {
                        billingStreetLine1Layout.error = null
                        billingStreetLine1Layout.clearFocus()
                    }
                }
            }

            // Fields 4 and 5 both run this check on billingLastNameLayout, and neither changes the
            // end icon.
            4 ->{

                binding.apply {
                    if (billingLastNameLayout.editText?.text?.isNotEmpty()!!) {
                        billingLastNameLayout.error = null
                        addNewAddressFragment.isFormValid = true
                    } else {
                        billingLastNameLayout.error = null
                        billingLastNameLayout.clearFocus()
                    }
                }
            }

            5 ->
            {
                binding.apply {

                    if (billingLastNameLayout.editText?.text?.isNotEmpty()!!) {
                        billingLastNameLayout.error = null
                        addNewAddressFragment.isFormValid = true
                    } else {
                        billingLastNameLayout.error = null
                        billingLastNameLayout.clearFocus()
                    }
                }

            }

            // Field 6 follows the field 0 pattern on companyLayout, end icon included.
            6 -> {
                binding.apply {

                    if (companyLayout.editText?.text?.isNotEmpty()!!) {
                        companyLayout.error = null
                        companyLayout.isEndIconVisible = true
                        addNewAddressFragment.isFormValid = true
                    } else {
                        companyLayout.isEndIconVisible = false
                        companyLayout.error = null
                        companyLayout.clearFocus()
                    }
                }
            }

            // Field 7: emptying hides the icon and drops focus but, unlike fields 8 and 9, keeps
            // any error already set.
            7 ->{
                binding.apply {

                    if (billingFirstNameLayout.editText?.text?.isNotEmpty()!!) {
                        billingFirstNameLayout.error = null
                        billingFirstNameLayout.isEndIconVisible = true
                        addNewAddressFragment.isFormValid = true
                    } else {
                        billingFirstNameLayout.isEndIconVisible = false
                        billingFirstNameLayout.clearFocus()
                    }
                }
            }

            8 -> {
                binding.apply {

                    // Here editText is asserted directly. Its text is a non-null Editable, so no
                    // further null check is needed.
                    if(firstNameLayout.editText!!.text.isNotEmpty()){
                        firstNameLayout.error = null
                        firstNameLayout.isEndIconVisible = true
                        addNewAddressFragment.isFormValid = true
                    }else{

                        firstNameLayout.error = null
                        firstNameLayout.isEndIconVisible = false
                        firstNameLayout.clearFocus()
                    }
                }

            }

            9 -> {
                binding.apply {

                    if(lastNameLayout.editText!!.text.isNotEmpty()){
                        lastNameLayout.error = null
                        lastNameLayout.isEndIconVisible = true
                        addNewAddressFragment.isFormValid = true
                    }else{
                        lastNameLayout.isEndIconVisible = false
                        lastNameLayout.clearFocus()
                        lastNameLayout.error = null
                    }
                }
            }

            // Field 10 applies the full field 0 pattern, end icon included, to
            // billingLastNameLayout.
            10 ->{
                binding.apply{

                if (billingLastNameLayout.editText?.text?.isNotEmpty()!!) {
                    billingLastNameLayout.error = null
                    billingLastNameLayout.isEndIconVisible = true
                    addNewAddressFragment.isFormValid = true

                } else {
                    billingLastNameLayout.isEndIconVisible = false
                    billingLastNameLayout.clearFocus()
                    billingLastNameLayout.error = null
                }
            }

            }

            11 -> {
                binding.apply {
                    // Emptiness is judged on the layout's text, but the length passed on comes
                    // from s. For example, after a ninth digit is typed, 9 is checked against
                    // shippingPhoneCountryCode.
                    if (phoneCodeInput.phoneNumberLayout.editText?.text.toString().length >0){
                        // The number is checked against the length expected for the chosen country code
                        if (AppUtils.isValidPhoneLength(s?.length?:0,addNewAddressFragment.shippingPhoneCountryCode)){
                            phoneCodeInput.phoneNumberLayout.error = null
                            phoneCodeInput.phoneNumberLayout.isEndIconVisible = true
                            addNewAddressFragment.isFormValid = true
                        }else{
                            phoneCodeInput.phoneNumberLayout.isEndIconVisible = false

                            // The message is localised through the fragment's mainViewModel.
                            // requireContext throws if the fragment is no longer attached.
                            phoneCodeInput.phoneNumberLayout.error = addNewAddressFragment.mainViewModel.getLocalizedString(addNewAddressFragment.requireContext(), StringKeys.INVALID_PHONE_NUMBER)

                            // Only a rejected phone length sets the flag to false. A later
                            // non-empty edit in any other field sets it back to true.
                            addNewAddressFragment.isFormValid = false

                        }
                    }else{
                        // An empty number gets no error here: the icon is hidden and focus is
                        // dropped.
                        phoneCodeInput.phoneNumberLayout.isEndIconVisible = false
                        phoneCodeInput.phoneNumberLayout.error = null
                        phoneCodeInput.phoneNumberLayout.clearFocus()

                    }
                }

            }
            else -> {
                // Every fieldType other than 0–11 lands here and checks the billing mobile number
                // against billingPhoneCountryCode.
                binding.apply {
                    if (mobileInput.phoneNumberLayout.editText?.text.toString().length >0){
                        if (AppUtils.isValidPhoneLength(s?.length?:0,addNewAddressFragment.billingPhoneCountryCode)){
                            mobileInput.phoneNumberLayout.error = null
                            mobileInput.phoneNumberLayout.isEndIconVisible = true
                            addNewAddressFragment.isFormValid = true
                        }else{
                            mobileInput.phoneNumberLayout.isEndIconVisible = false

                            mobileInput.phoneNumberLayout.error = addNewAddressFragment.mainViewModel.getLocalizedString(addNewAddressFragment.requireContext(), StringKeys.INVALID_PHONE_NUMBER)

                            addNewAddressFragment.isFormValid = false

                        }
                    }else{
                        mobileInput.phoneNumberLayout.isEndIconVisible = false
                        mobileInput.phoneNumberLayout.error = null
                        mobileInput.phoneNumberLayout.clearFocus()

                    }
                }
            }
        }
    }

    /**
     * Only field 1 is handled after the change; all other types did their work in onTextChanged.
     */
    override fun afterTextChanged(s: Editable?) {
        when(fieldType){
            1 -> {
                binding.apply {
                    // Uses the same rule as field 0 without the end icon: non-empty text clears
                    // the error and marks the form valid, while empty text drops focus and clears
                    // the error.
                    if (streetLine1Layout.editText?.text?.length!! >0){
                        streetLine1Layout.error = null
                        addNewAddressFragment.isFormValid = true
                    }else{
                        streetLine1Layout.clearFocus()
                        streetLine1Layout.error = null

                    }
                }
            }
        }
    }


}
