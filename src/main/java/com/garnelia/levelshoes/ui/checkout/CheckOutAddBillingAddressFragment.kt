/*
 * Provides the checkout screen for adding or editing a billing address, prefilling it from a JSON
 * address passed in the arguments. onViewCreated wires every input so that any change recalculates
 * isFormValid and enables or disables the save button. Tapping save calls addNewAddress, which
 * needs a network connection, builds a CustomerRequest in buildCustomerRequest and goes back once
 * the save result emits. The address view model is scoped to this fragment, while the checkout,
 * interaction and main view models are shared with the activity, so other checkout screens can see
 * what buildCustomerRequest writes into the interaction view model.
 */
package com.garnelia.levelshoes.ui.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import com.google.gson.Gson
import com.garnelia.levelshoes.data.models.Address
import com.garnelia.levelshoes.data.models.CustomAttributes
import com.garnelia.levelshoes.data.models.CustomerRequest
import com.garnelia.levelshoes.data.models.CustomerValues
import com.garnelia.levelshoes.data.models.Region
import com.garnelia.levelshoes.databinding.FragmentCheckOutAddBillingAddressBinding
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressViewModel
import com.levelshoes.R
import helpers.DialogHelper
import kotlinx.coroutines.launch
import java.util.ArrayList

class CheckOutAddBillingAddressFragment : BaseFragment() {
    /**
     * Scoped to this fragment, so its loaded cities, user and selected country last only as long
     * as this screen.
     */
    private val addNewAddressViewModel: AddNewAddressViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val checkOutViewModel: CheckOutViewModel by activityViewModels()
    private lateinit var binding: FragmentCheckOutAddBillingAddressBinding
    /**
     * Read from the arguments in onCreate; prefilling needs this flag and a parsed address
     * together.
     */
    private var isBillingAddressEditMode: Boolean = false
    /**
     * Parsed once in onCreate; when non-null, buildCustomerRequest treats the save as an update,
     * even if the edit flag is false.
     */
    private var billingAddress: Address? = null
    private val checkOutInteractionViewModel: CheckOutInteractionViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments or a missing key give false, so the screen opens in add mode.
        isBillingAddressEditMode = arguments?.getBoolean("arg_is_billing_address_edit_mode", false) ?: false
        val jsonString = arguments?.getString("address", "") ?: ""
        val gson = Gson()
        // Gson returns null for an empty string, so with no "address" argument billingAddress
        // stays null and a new address is added on save.
        billingAddress = gson.fromJson(jsonString, Address::class.java)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before onViewCreated, because every listener and isFormValid
        // reads through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_out_add_billing_address, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            firstName.isEndIconVisible = false
            lastName.isEndIconVisible = false
            address1.isEndIconVisible = false
            phone.phoneInput.error = null
            phone.phoneInput.isEndIconVisible = false
            divTopStores.isEndIconVisible = false
        }


        // Each watcher below recalculates the whole form, so the save button follows the latest
        // state of every field, not only the one being edited.
        binding.firstName.editText?.doAfterTextChanged { binding.btnSave.isEnabled = isFormValid() }
        binding.lastName.editText?.doAfterTextChanged { binding.btnSave.isEnabled = isFormValid() }
        binding.phone.phoneInput.editText?.doAfterTextChanged { binding.btnSave.isEnabled = isFormValid() }

        // Observe cities
        addNewAddressViewModel.cities.observe(viewLifecycleOwner) { binding.btnSave.isEnabled = isFormValid() }

        // Load cities
        loadCitiesData()

        // Country name
        val storeName = addNewAddressViewModel.getSelectedCountry()?.name
        binding.tvCountry.setText(storeName)

        // Observe user
        addNewAddressViewModel.userLiveData.observe(viewLifecycleOwner) { binding.btnSave.isEnabled = isFormValid() }

        // Country code Dropdown
        binding.phone.autoCompleteTextView.setDropDownWidth(400)
        // Choosing a dialling code changes phone validity, so it also re-runs the check.
        binding.phone.autoCompleteTextView.setOnItemClickListener { _, _, _, _ -> binding.btnSave.isEnabled = isFormValid() }

        // Address1
        binding.address1.editText?.doAfterTextChanged { binding.btnSave.isEnabled = isFormValid() }

        // Address2
        binding.address2.editText?.doAfterTextChanged { binding.btnSave.isEnabled = isFormValid() }

        // Save
        binding.btnSave.isEnabled = isFormValid()
        // Runs before the edit-mode prefill below; the setText calls there fire the text watchers,
        // which re-enable the button once the fields are valid.
        binding.btnSave.setOnClickListener { addNewAddress() }

        // Back
        binding.topBar.setOnLeftIconClick { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // Store
        binding.divTopStores.editText?.doAfterTextChanged { binding.btnSave.isEnabled = isFormValid() }

        try {
            // Prefills only when the screen is in edit mode and an address was parsed, and changes
            // the title to the edit string.
            if (isBillingAddressEditMode && billingAddress != null) {
                binding.topBar.setTitle(R.string.edit_address)

                // First Name
                binding.firstName.editText?.setText(billingAddress!!.firstname)

                // Last Name
                binding.lastName.editText?.setText(billingAddress!!.lastname)

                // Phone
                billingAddress!!.telephone?.let { telephone ->
                    val code = DialogHelper.extractCountryCode(telephone)
                    // The stored telephone is split by the helper into the code shown in the
                    // dropdown and the number shown in the input; buildCustomerRequest joins them
                    // again as "+code number".
                    val phone = DialogHelper.extractPhoneNumber(telephone)
                    binding.phone.autoCompleteTextView.setText(code)
                    binding.phone.phoneInput.editText?.setText(phone)
                }

                // City
                binding.city.editText?.setText(billingAddress!!.city)


                // Street 1
                if ((billingAddress?.street?.size ?: 0) >= 1 && !billingAddress!!.street?.get(0).isNullOrEmpty()) {
                    // The size check comes before get, so an address with no street lines, or with
                    // only one, fills what it has; empty lines are skipped.
                    binding.address1.editText?.setText(billingAddress!!.street!![0])
                }

                // Street 2
                if ((billingAddress?.street?.size ?: 0) >= 2 && !billingAddress!!.street?.get(1).isNullOrEmpty()) {
                    // The second street line is optional and is only filled when the list has at
                    // least two entries and the second is not empty.
                    binding.address2.editText?.setText(billingAddress!!.street!![1])
                }
            }
        }
        catch (e: Exception) {
        }

        // Comparing with true turns missing arguments or a missing key into false.
        val isClickAndCollectSelected = arguments?.getBoolean("click_and_collect_selected") == true
        val isLoggedIn = checkOutViewModel.isLoggedIn()

        // The store field shows only for logged-in users; with click and collect not selected it
        // is also prefilled with the shared store name; guests never see it.
        when {
            isClickAndCollectSelected && isLoggedIn -> {
                binding.divTopStores.visibility = View.VISIBLE
            }

            !isClickAndCollectSelected && isLoggedIn -> {
                binding.divTopStores.editText?.setText(checkOutInteractionViewModel.clickAndCollectStoreName)
                binding.divTopStores.visibility = View.VISIBLE
            }

            else -> {
                binding.divTopStores.visibility = View.GONE
            }
        }

    }

    /**
     * Runs every check without stopping early and returns false if any required field fails: first
     * and last name, phone, first address line, and city.
     */
    private fun isFormValid(): Boolean {
        var isValidForm = true

        // First name
        val isFirstNameValid = !binding.firstName.editText?.text.isNullOrEmpty() // Check if not empty
        if (!isFirstNameValid) isValidForm = false

        // Last name
        val isLastNameValid = !binding.lastName.editText?.text.isNullOrEmpty() // Check if not empty
        if (!isLastNameValid) isValidForm = false

        // Phone
        val phoneNumber = binding.phone.phoneInput.editText?.text?.length ?: 0
        val selectedItemCountryId: String = binding.phone.autoCompleteTextView.text.toString()
        // The helper gets only the length of the entered number and the dialling code text, not
        // the digits themselves.
        val isPhoneValid = DialogHelper.isValidPhoneNumber(phoneNumber, selectedItemCountryId)

        if (!isPhoneValid) isValidForm = false

        // Address1
        val enteredAddress1 = binding.address1.editText?.text.toString()
        val isAddress1Valid = when {
            enteredAddress1.isEmpty() -> {
                isValidForm = false
                false
            }

            // Elvis binds tighter than the comparison, so a null text counts as length 0; a
            // 36-character line fails, while 35 passes.
            binding.address1.editText?.text?.length ?: 0 > 35 -> {
                isValidForm = false
                false
            }

            else -> {
                true
            }
        }


        // Address2
        val isAddress2Valid = binding.address2.editText?.text?.isBlank() == false && binding.address2.editText?.text.toString().length > 35
        if (isAddress2Valid) isValidForm = false

        // City
        val enteredCity = binding.cityDropdown.text.toString()
        val isCityValid = enteredCity.isNotEmpty()
        if (!isCityValid) isValidForm = false


        return isValidForm
    }

    /**
     * Loads cities only when online; otherwise a dialog offers retry, which runs this same check
     * again.
     */
    private fun loadCitiesData() {
        if (DialogHelper.isNetworkAvailable(requireContext())) {
            lifecycleScope.launch {
                addNewAddressViewModel.loadCities()
            }
        } else {
            DialogHelper.noInternetDialog(requireContext()).setPositiveButton(R.string.retry) { _, _ -> loadCitiesData() }.show()
        }
    }

    /**
     * Each tap observes the LiveData returned by saveAddress with the view lifecycle, and the
     * first value it emits navigates back.
     */
    fun addNewAddress() {
        if (DialogHelper.isNetworkAvailable(requireContext())) {
            lifecycleScope.launch {
                addNewAddressViewModel.saveAddress(buildCustomerRequest()).observe(viewLifecycleOwner) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        } else {
            // The retry button re-runs addNewAddress, so the connection is checked again before
            // any request is built.
            DialogHelper.noInternetDialog(requireContext()).setPositiveButton(R.string.retry) { _, _ -> addNewAddress() }.show()
        }
    }

    private fun buildCustomerRequest(): CustomerRequest {
        // When there is no cached user, customerValues keeps its defaults and gets no name, email,
        // ids or existing addresses.
        val customer = addNewAddressViewModel.getUserResponse()

        val customerRequest = CustomerRequest()

        val customerValues = CustomerValues()

        if (customer != null) {
            customerValues.firstname = customer.firstname
            customerValues.lastname = customer.lastname
            customerValues.email = customer.email
            customerValues.websiteId = addNewAddressViewModel.repository.getWebsiteId().toLong()
            customerValues.storeId = addNewAddressViewModel.repository.getStoreId().toLong()
            customerValues.gender = customer.gender

            // Existing Addresses
            customerValues.addresses = customer.addresses

            // Check if value is null
            if (customerValues.addresses == null) {
                // Guarantees a list, so the existing addresses go out with the new one and the
                // append below has somewhere to go.
                customerValues.addresses = ArrayList()
            }
        }


        // City
        val enteredCity = binding.city.editText?.text.toString().trim().replace("\r\n", "")

        // ID
        val id: Long? = customer?.id

        // Region
        val region = Region(enteredCity, enteredCity, 0)

        // CustomAttributes
        val customAttributes = CustomAttributes(attributeCode = "lvl_address_type", value = getString(R.string.home))

        // Country id.
        val countryId: String? = addNewAddressViewModel.getSelectedCountry()?.storeCode?.uppercase()

        // Always holds two entries, one from each address field, even when the second field is
        // empty.
        val street: ArrayList<String> = arrayListOf(binding.address1.editText?.text.toString(), binding.address2.editText?.text.toString())

        // Phone.
        val selectedItemCountryId: String = binding.phone.autoCompleteTextView.text.toString()
        val enteredMobileNumber = binding.phone.phoneInput.editText?.text.toString()
        // Joins the code and number with a space, e.g. code "44" and number "7700900" give "+44
        // 7700900".
        var mobileNumber = "+$selectedItemCountryId $enteredMobileNumber"

        val firstName = binding.firstName.editText?.text.toString()
        val lastName = binding.lastName.editText?.text.toString()

        // When the cached customer has a "telephone" attribute, its value is sent as the only
        // custom attribute, under the code "primary_telephone".
        val primaryTelephone: String? = customer?.customAttributes?.find {
            it.attributeCode == "telephone"
        }?.value

        if (primaryTelephone != null) {
            customerValues.customAttributes = ArrayList<CustomAttributes>().apply {
                add(
                    CustomAttributes(
                        attributeCode = "primary_telephone",
                        value = primaryTelephone
                    )
                )
            }
        }


        // Add address
        if (customer != null && customer.addresses == null) {
            customer.addresses = ArrayList()
        }

        // A non-null parsed address means an update; the two branches below write to different
        // lists depending on whether the user is logged in.
        if (billingAddress != null) { // Isn't new address, just update
            if (!checkOutViewModel.isLoggedIn()) { // Guest users
                // Only entries whose id matches the parsed address are changed in place, and each
                // becomes the default billing but not the default shipping address; if no id
                // matches, nothing changes.
                customerValues.addresses?.forEach {
                    if (it.id == billingAddress?.id) {
                        it.firstname = firstName
                        it.lastname = lastName
                        it.telephone = mobileNumber
                        it.city = enteredCity
                        it.street = street
                        it.defaultShipping = false
                        it.defaultBilling = true
                    }
                }
            } else {
                // For logged-in users the billing address lives at index 1 of the shared request's
                // list: [A] becomes [A, new] and [A, B, C] becomes [A, new, C]; customerValues
                // itself is not changed here.
                if ((checkOutInteractionViewModel.customerRequest?.customer?.addresses?.size == 1)) {
                    checkOutInteractionViewModel.customerRequest?.customer?.addresses?.add(
                        Address(
                            id = null,
                            customerId = id,
                            region = region,
                            regionId = 0,
                            countryId = countryId,
                            street = street,
                            company = null,
                            telephone = mobileNumber,
                            fax = "",
                            postcode = "000000",
                            city = enteredCity,
                            firstname = firstName,
                            lastname = lastName,
                            defaultShipping = false,
                            defaultBilling = true,
                            customAttributes = arrayListOf(customAttributes),
                            email = null,
                            sameAsBilling = null
                        )
                    )
                } else if (checkOutInteractionViewModel.customerRequest?.customer?.addresses?.size!! >= 2) {
                    checkOutInteractionViewModel.customerRequest?.customer?.addresses?.set(
                        1, // Index starts from 0
                        Address(
                            id = null,
                            customerId = id,
                            region = region,
                            regionId = 0,
                            countryId = countryId,
                            street = street,
                            company = null,
                            telephone = mobileNumber,
                            fax = "",
                            postcode = "000000",
                            city = enteredCity,
                            firstname = firstName,
                            lastname = lastName,
                            defaultShipping = false,
                            defaultBilling = true,
                            customAttributes = arrayListOf(customAttributes),
                            email = null,
                            sameAsBilling = null
                        )
                    )
                }
            }
        } else { // New address, add to the customer's addresses

            // Logged-in users always get a non-null list before the new address is appended.
            if (checkOutViewModel.isLoggedIn()) {
                if (customerValues.addresses == null) {
                    customerValues.addresses = ArrayList()
                }
            }


            customerValues.addresses!!.add(
                Address(
                    id = null,
                    customerId = id,
                    region = region,
                    regionId = 0,
                    countryId = countryId,
                    street = street,
                    company = null,
                    telephone = mobileNumber,
                    fax = "",
                    postcode = "000000",
                    city = enteredCity,
                    firstname = firstName,
                    lastname = lastName,
                    defaultShipping = false,
                    defaultBilling = true,
                    customAttributes = arrayListOf(customAttributes),
                    email = null,
                    sameAsBilling = null
                )
            )
        }


        // The returned request carries only the customer values assembled above.
        customerRequest.customer = customerValues
        return customerRequest
    }

}
