/*
 * Handles clicks on an address form, with branch choosing the action. Branches 0–2 and 3–5 are two
 * three-way label pickers: each marks one button selected, clears the other two, shows an extra
 * field only for the work label, and stores the chosen label in addressLabel or homeLabel. Any
 * other branch, including the one the two-argument constructor builds, is Save. Save sets
 * fragment.isShippingDefault to true, and every empty required field then clears it, with an error
 * on the layout where one is set. Billing fields are checked only when isBillingSameAsShipping is
 * false, and loadCountries runs only if every check passed.
 */
package app.account

import android.view.View
import android.widget.Toast
import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressFragment
import com.levelshoes.R
import app.analytics4.StringKeys
import app.databinding.AddressFormBindingBase2

class AddressFormClickListener(
    val branch: Int,
    val binding: AddressFormBindingBase2,
    val fragment: AddNewAddressFragment,
) : View.OnClickListener {

    /**
     * Branch is fixed at 6, which no numbered case matches, so this constructor always builds the
     * Save listener.
     */
    constructor(fragment: AddNewAddressFragment, binding: AddressFormBindingBase2) : this(
        6,
        binding,
        fragment
    )

    override fun onClick(v: View?) {
        val binding = binding
        val fragment = fragment
        when (branch) {

            // Branches 0–2 set addressLabel, which Save compares against the work string in the
            // billing section. postcodeLayout is shown only for work, the one case in which Save
            // requires it.
            0 -> {
                binding.secondaryButton.isSelected = true
                binding.continueButton.isSelected = false
                binding.clearButton.isSelected = false
                binding.postcodeLayout.visibility = View.VISIBLE
                fragment.addressLabel = fragment.getString(R.string.work)
            }

            1 -> {
                binding.secondaryButton.isSelected = false
                binding.continueButton.isSelected = true
                binding.clearButton.isSelected = false
                binding.postcodeLayout.visibility = View.GONE
                fragment.addressLabel = fragment.getString(R.string.home)
            }

            2 -> {
                binding.secondaryButton.isSelected = false
                binding.continueButton.isSelected = false
                binding.clearButton.isSelected = true
                binding.postcodeLayout.visibility = View.GONE
                fragment.addressLabel = fragment.getString(R.string.other)
            }

            // Branches 3–5 work the same way on homeLabel and cityLayout, and Save requires
            // cityLayout text only when homeLabel equals the work string.
            3 -> {
                binding.primaryButton.isSelected = true
                binding.cancelButton.isSelected = false
                binding.applyButton.isSelected = false
                binding.cityLayout.visibility = View.VISIBLE
                fragment.homeLabel = fragment.getString(R.string.work)
            }

            4 -> {
                binding.primaryButton.isSelected = false
                binding.cancelButton.isSelected = true
                binding.applyButton.isSelected = false
                binding.cityLayout.visibility = View.GONE
                fragment.homeLabel = fragment.getString(R.string.home)
            }

            5 -> {
                binding.primaryButton.isSelected = false
                binding.cancelButton.isSelected = false
                binding.applyButton.isSelected = true
                binding.cityLayout.visibility = View.GONE
                fragment.homeLabel = fragment.getString(R.string.other)
            }

            else -> {
                // Each Save checks the form anew: a refusal of an earlier Save does not stay.
                fragment.isShippingDefault = true
                //start shipping section
                if (fragment.homeLabel.isEmpty()) {
                    // An empty homeLabel means no shipping label button has been tapped yet. This
                    // blocks the save without showing any error text.
                    fragment.isShippingDefault = false
                }
                if (fragment.homeLabel == fragment.getString(R.string.work)) {
                    if (binding.cityLayout.editText?.text.toString().isEmpty()) {
                        binding.cityLayout.error = fragment.mainViewModel.getLocalizedString(
                            fragment.requireContext(),
                            StringKeys.PLEASE_ENTER_COMPANY_NAME
                        )
                        fragment.isShippingDefault = false
                    } else {
                        fragment.isShippingDefault = true
                    }
                }
                // Each check sets its own error and clears the flag without returning, so a single
                // Save marks every empty field at once instead of stopping at the first.
                if (binding.landmarkLayout.editText?.text.toString().isEmpty()) {
                    binding.landmarkLayout.error =
                        fragment.mainViewModel.getLocalizedString(
                            fragment.requireContext(),
                            StringKeys.LAST_NAME_MESSAGE
                        )
                    fragment.isShippingDefault = false
                }
                if (binding.countryLayout.editText?.text.toString().isEmpty()) {
                    binding.countryLayout.error =
                        fragment.mainViewModel.getLocalizedString(
                            fragment.requireContext(),
                            StringKeys.FIRST_NAME_MESSAGE
                        )
                    fragment.isShippingDefault = false
                }

                // If a layout has no EditText, editText?.text is null and toString() yields
                // "null", which is not empty, so that field passes this check.
                if (binding.phoneCodeInput.numberLayout.editText?.text.toString().isEmpty()) {
                    binding.phoneCodeInput.numberLayout.error =
                        fragment.mainViewModel.getLocalizedString(
                            fragment.requireContext(),
                            StringKeys.MOBILE_MESSAGE
                        )
                    fragment.isShippingDefault = false
                }

                // regionDropdown is checked only for emptiness and gets no error text, so an empty
                // value blocks saving silently.
                if (binding.regionDropdown.text.isEmpty()) {
                    fragment.isShippingDefault = false
                }

                // An empty country code view gets no field error; a short Toast is the only
                // message.
                val textView = binding.phoneCodeInput.countryCodeView
                if (textView.text.toString().isEmpty()) {
                    Toast.makeText(
                        fragment.activity,
                        fragment.getString(R.string.country_code_message),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    fragment.isShippingDefault = false
                }
                // When the view model requires city and postcode, both dropdowns are checked.
                // Otherwise only the state (region) dropdown must be filled.
                if (fragment.addressViewModel.requiresCityAndPostcode) {
                    val regionDropDown = binding.noteLayout
                    if (regionDropDown.editText?.text.toString().isEmpty()) {
                        regionDropDown.error = fragment.getString(R.string.add_address_city_is_required)
                        fragment.isShippingDefault = false
                    }
                    val stateDropDown = binding.postcodeDropdown
                    if (stateDropDown.editText?.text.toString().isEmpty()) {
                        stateDropDown.error = fragment.getString(R.string.add_address_post_code_is_required)
                        fragment.isShippingDefault = false
                    }
                }else{
                    if (binding.regionView.text.isEmpty()) {
                        fragment.isShippingDefault = false
                    }
                }

                // This is the last shipping check. The flag now reflects every shipping field
                // together.
                if (binding.firstNameLayout.editText?.text.toString().isEmpty()) {
                    binding.firstNameLayout.error = fragment.mainViewModel.getLocalizedString(
                        fragment.requireContext(),
                        StringKeys.PLEASE_ENTER_ADDRESS_LINE_ONE
                    )
                    fragment.isShippingDefault = false
                }

                //start billing section
                if (!fragment.isBillingSameAsShipping) {
                    // The billing block repeats the shipping checks, using addressLabel,
                    // postcodeLayout and the mobileInput fields. Its failures clear the same
                    // isShippingDefault flag, so either section can block Save.
                    if (fragment.addressLabel.isEmpty()) {
                        fragment.isShippingDefault = false
                    }
                    if (fragment.addressLabel == fragment.getString(R.string.work)) {
                        if (binding.postcodeLayout.editText?.text.toString().isEmpty()) {
                            binding.postcodeLayout.error =
                                fragment.mainViewModel.getLocalizedString(
                                    fragment.requireContext(),
                                    StringKeys.PLEASE_ENTER_COMPANY_NAME
                                )
                            fragment.isShippingDefault = false
                        }
                    }
                    if (binding.stateLayout.editText?.text.toString().isEmpty()) {
                        binding.stateLayout.error = fragment.mainViewModel.getLocalizedString(
                            fragment.requireContext(),
                            StringKeys.FIRST_NAME_MESSAGE
                        )
                        fragment.isShippingDefault = false
                    }
                    if (binding.areaLayout.editText?.text.toString().isEmpty()) {
                        binding.areaLayout.error = fragment.mainViewModel.getLocalizedString(
                            fragment.requireContext(),
                            StringKeys.LAST_NAME_MESSAGE
                        )
                        fragment.isShippingDefault = false
                    }

                    if (binding.mobileInput.numberLayout.editText?.text.toString().isEmpty()) {
                        binding.mobileInput.numberLayout.error =
                            fragment.mainViewModel.getLocalizedString(
                                fragment.requireContext(),
                                StringKeys.MOBILE_MESSAGE
                            )
                        fragment.isShippingDefault = false
                    }

                    if (binding.areaDropdown.text.isEmpty()) {
                        fragment.isShippingDefault = false
                    }

                    var textView = binding.mobileInput.countryCodeView
                    if (textView.text.toString().isEmpty()) {
                        Toast.makeText(
                            fragment.activity,
                            fragment.getString(R.string.country_code_message),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        fragment.isShippingDefault = false
                    }
                    // This is the same city-and-postcode switch as in shipping, applied to
                    // aliasLayout and shippingPostcodeDropdown, with titleDropdown as the single
                    // field otherwise.
                    if (fragment.addressViewModel.requiresCityAndPostcode) {
                        val regionDropDown = binding.aliasLayout
                        if (regionDropDown.editText?.text.toString().isEmpty()) {
                            regionDropDown.error = fragment.getString(R.string.add_address_city_is_required)
                            fragment.isShippingDefault = false
                        }
                        val stateDropDown = binding.shippingPostcodeDropdown
                        if (stateDropDown.editText?.text.toString().isEmpty()) {
                            stateDropDown.error = fragment.getString(R.string.add_address_post_code_is_required)
                            fragment.isShippingDefault = false
                        }
                    }else{
                        if (binding.titleDropdown.text.toString().isEmpty()) {
                            fragment.isShippingDefault = false
                        }
                    }
                    if (binding.lastNameLayout.editText?.text.toString().isEmpty()) {
                        binding.lastNameLayout.error = fragment.mainViewModel.getLocalizedString(
                            fragment.requireContext(),
                            StringKeys.PLEASE_ENTER_ADDRESS_LINE_ONE

                        )
                        fragment.isShippingDefault = false
                    }
                }
                // Only a form that passed every check gets past here. With no "address_id"
                // argument, the address is new and loadCountries runs directly. Otherwise
                // loadCountries runs only if a saved address of the logged-in user has an id whose
                // string form equals that argument.
                if (fragment.isShippingDefault) {
                    if (fragment.arguments?.getString("address_id")
                            .isNullOrEmpty()
                    ) {
                        fragment.loadCountries(binding)
                    } else {
                        try {
                            fragment.addressViewModel.repository.preferences.getLogInUserResponse()?.addresses?.let { list ->
                                if (list.size > 0) {
                                    // The loop has no break, so each matching entry calls
                                    // loadCountries once. An empty or absent address list calls it
                                    // zero times.
                                    for (i in list) {
                                        if (i.id.toString() == fragment.arguments?.getString(
                                                "address_id"
                                            )
                                        ) {
                                            fragment.loadCountries(binding)
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception while reading the stored user response is caught and
                            // only its message is printed, so this Save goes no further.
                            println(e.message)
                        }

                    }
                }
            }
        }
    }
}
