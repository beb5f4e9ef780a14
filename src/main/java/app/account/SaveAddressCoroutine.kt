/*
 * Builds a customer-update request from the logged-in customer and the address form, then saves it
 * in the address view model's scope and passes the result to an AddressFormObserver. With
 * isBillingSameAsShipping set, an address_id argument means editing the matching entry of the
 * customer's address list; without one, a single new address is appended as default for both
 * shipping and billing. Otherwise two addresses are appended: a shipping one from the main fields
 * and a billing one from the billing fields, each default for its own role only. Edits reach the
 * request because customerValues.addresses refers to the customer's own list whenever that list
 * exists.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.databinding.AddressFormBindingBase2
import com.garnelia.levelshoes.data.models.Address
import com.garnelia.levelshoes.data.models.CustomAttributes
import com.garnelia.levelshoes.data.models.CustomerRequest
import com.garnelia.levelshoes.data.models.CustomerValues
import com.garnelia.levelshoes.data.models.Region
import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressFragment
import com.levelshoes.R
import app.network2.ApiResource
import kotlinx.coroutines.launch

/**
 * Must be called while the fragment's view exists, since the result is observed on
 * viewLifecycleOwner. The save runs asynchronously, so this function returns before it completes.
 */
fun saveAddress(
    addNewAddressFragment: AddNewAddressFragment,
    addmanualAddAddress: AddressFormBindingBase2
) {
    val viewModel = addNewAddressFragment.addressViewModel
    val isBillingSameAsShipping = addNewAddressFragment.isBillingSameAsShipping
    // When no user is logged in, the customer fields below are left at CustomerValues' defaults.
    val customerResponse = viewModel.registerRepository.configurationRepository.getLoggedInUser()
    val customerRequest = CustomerRequest()
    val customerValues = CustomerValues()

    customerResponse?.let {
        viewModel.registerRepository.configurationRepository.getSelectedCountry()?.storeCode
        customerValues.firstname = customerResponse.firstname
        customerValues.lastname = customerResponse.lastname
        customerValues.prefix = customerResponse.prefix
        customerValues.email = customerResponse.email
        customerValues.websiteId = viewModel.configurationRepository.getWebsiteId().toLong()
        customerValues.storeId = viewModel.configurationRepository.getStoreId().toLong()
        customerValues.gender = customerResponse.gender
        // This assigns the same list object, not a copy, so changes made to
        // customerResponse.addresses in the edit branch also appear in the request.
        customerValues.addresses = customerResponse.addresses
        // A fresh list gives the add calls below a list to append to.
        if(customerValues.addresses == null){
            customerValues.addresses =ArrayList()
        }
    }

    // With isMuseToggleOn the area field supplies the city as typed; otherwise the city field is
    // trimmed and has "\r\n" sequences removed.
    val city = if(viewModel.isMuseToggleOn){
        addmanualAddAddress.areaLayout.editText?.text.toString()
    }else{
        addmanualAddAddress.inputCity.editText?.text.toString().trim().replace("\r\n", "")
    }
    // Bundle.getLong returns 0 when the key is absent, so this is null only when the fragment has
    // no arguments bundle.
    val customerId = addNewAddressFragment.arguments?.getLong("customer_id")

    // A non-numeric or empty region id falls back to 0, so "12" becomes 12L and "" becomes 0L.
    val rege_Id = viewModel.shippingRegionId.toLongOrNull() ?: 0L
    // An empty postcode is replaced by "000000" rather than sent blank.
    val postcode = addmanualAddAddress.inputPostalCode.editText?.text.toString().ifEmpty { "000000" }
    // The city text fills both of Region's first two positions.
    val regionObj = Region(city,city,rege_Id)
    val custom_Attribute = CustomAttributes("lvl_address_type",addNewAddressFragment.homeLabel)

    val storeCode2 = viewModel.registerRepository.configurationRepository.getSelectedCountry()?.storeCode
    // The country id is the selected store code upper-cased, so "ab" becomes "AB"; it is null when
    // no country is selected.
    val countries = storeCode2?.uppercase()

    val streetLines = arrayListOf(
        addmanualAddAddress.streetLine1Layout.editText?.text.toString(),
        addmanualAddAddress.streetLine2Layout.editText?.text.toString()
    )

    val phoneCode = addmanualAddAddress.phoneCodeInput.countryCodeEditText.text.toString()
    val phoneNumber = addmanualAddAddress.phoneCodeInput.phoneNumberLayout.editText?.text.toString()
    // For example, code "44" and number "7000" give "+44 7000".
    val constructedTelephone = "+$phoneCode $phoneNumber"
    val firstName = addmanualAddAddress.countryLayout.editText?.text.toString()
    val lastName = addmanualAddAddress.landmarkLayout.editText?.text.toString()

    // When the customer has a "telephone" custom attribute, the request's custom attributes are
    // replaced with a single "primary_telephone" entry carrying that value.
    val telephoneFormat = customerResponse?.customAttributes?.find {
        it.attributeCode == "telephone"
    }?.value

    if (telephoneFormat != null){
        val telephoneValue = customerResponse?.customAttributes?.find {
            it.attributeCode == "telephone"
        }?.value
        customerValues.customAttributes = arrayListOf(CustomAttributes("primary_telephone",telephoneValue))
    }

    val salutation = addmanualAddAddress.inputSalutation.editText?.text.toString().trim()
    // The company name is only sent for work addresses
    val company = if (addNewAddressFragment.homeLabel == addNewAddressFragment.getString(R.string.work)) {
        addmanualAddAddress.cityLayout.editText?.text.toString()
    } else {
        ""
    }
    // Ensures the list exists for the forEach in the edit branch below.
    if(customerResponse != null){
        if (customerResponse.addresses == null){
            customerResponse.addresses = ArrayList()
        }
    }

    if(isBillingSameAsShipping){
        // A non-blank address_id argument means an existing address is being edited instead of
        // added.
        if (!addNewAddressFragment.arguments?.getString("address_id")
                .isNullOrBlank()
        ) {
            // Editing an existing address: update it and make it the only default one
            if (customerResponse != null) {
                customerResponse.addresses!!.forEach {
                    // Ids are compared as strings, so an id of 42 matches the argument "42".
                    if ((it.id.toString()) == addNewAddressFragment.arguments?.getString("address_id")) {
                        it.firstname = firstName
                        it.lastname = lastName
                        it.telephone = constructedTelephone
                        it.city = city
                        it.street = streetLines
                        // Only the first custom attribute, when the list exists, takes the new
                        // label.
                        it.custom_attributes?.get(0)?.value = addNewAddressFragment.homeLabel
                        it.prefix = salutation
                        it.company = company
                        it.defaultShipping = true
                        it.defaultBilling = true
                        it.region = regionObj
                        it.regionID = rege_Id
                        it.postcode = postcode
                    } else {
                        // Every other address loses both default flags, leaving the edited one as
                        // the only default.
                        it.defaultShipping = false
                        it.defaultBilling = false
                    }
                }
            }
        } else {
                // The new address is appended after the customer's existing ones, default for both
                // shipping and billing.
                customerValues.addresses!!.add(
                    Address(
                        customerId = customerId,
                        region = regionObj,
                        regionID = rege_Id,
                        countryId = countries,
                        prefix = salutation,
                        company = company,
                        telephone = constructedTelephone,
                        postcode = postcode,
                        city = city,
                        street = streetLines,
                        firstname = firstName,
                        lastname = lastName,
                        defaultShipping = true,
                        defaultBilling = true,
                        custom_attributes = arrayListOf(custom_Attribute)
                    )
                )
        }
    }else{
        // The billing address is read entirely from the billing fields, with the same rules as the
        // shipping fields above.
        val aliasName = addmanualAddAddress.billingStreetLine1Layout.editText?.text.toString()
        val floor = addmanualAddAddress.billingStreetLine2Layout.editText?.text.toString()
        val streetf = arrayListOf(aliasName,floor)

        val salutationf = addmanualAddAddress.billingTitleDropdown.editText?.text.toString().trim()
        val phoneCodef = addmanualAddAddress.mobileInput.countryCodeEditText.text.toString()
        val phoneNumberf = addmanualAddAddress.mobileInput.phoneNumberLayout.editText?.text.toString()
        val constructedTelephonef = "+$phoneCodef $phoneNumberf"

        val cityf = if(viewModel.isMuseToggleOn){
            addmanualAddAddress.billingAreaLayout.editText?.text.toString()
        }else{
            addmanualAddAddress.billingCityLayout.editText?.text.toString().trim().replace("\r\n", "")
        }
        val firstNamef = addmanualAddAddress.billingFirstNameLayout.editText?.text.toString()
        val lastNamef = addmanualAddAddress.billingLastNameLayout.editText?.text.toString()
        // The billing company is sent only when the billing label matches the localised "work"
        // string.
        val companyf = if (addNewAddressFragment.billingAddressLabel == addNewAddressFragment.getString(R.string.work)) {
            addmanualAddAddress.billingCompanyLayout.editText?.text.toString()
        } else {
            ""
        }

        val custom_Attributef = CustomAttributes("lvl_address_type", addNewAddressFragment.billingAddressLabel)

        // The billing region id falls back to 0 in the same way as the shipping one.
        val rege_Idf = viewModel.billingRegionId.toLongOrNull() ?: 0L

        val regionObjf = Region(cityf,cityf,rege_Idf)
        val postcodef = addmanualAddAddress.billingPostcodeLayout.editText?.text.toString().ifEmpty { "000000" }

        // The shipping address is appended first and is default for shipping only.
        customerValues.addresses!!.add(
            Address(
                customerId = customerId,
                region = regionObj,
                regionID = rege_Id,
                countryId = countries,
                prefix = salutation,
                company = company,
                telephone = constructedTelephone,
                postcode = postcode,
                city = city,
                street = streetLines,
                firstname = firstName,
                lastname = lastName,
                defaultShipping = true,
                defaultBilling = false,
                custom_attributes = arrayListOf(custom_Attribute)
            )
        )

        // The billing address follows it and is default for billing only.
        customerValues.addresses!!.add(
            Address(
                customerId = customerId,
                region = regionObjf,
                regionID = rege_Idf,
                countryId = countries,
                prefix = salutationf,
                company = companyf,
                telephone = constructedTelephonef,
                postcode = postcodef,
                city = cityf,
                street = streetf,
                firstname = firstNamef,
                lastname = lastNamef,
                defaultShipping = false,
                defaultBilling = true,
                custom_attributes = arrayListOf(custom_Attributef)
            )
        )
    }

    // The request now holds the customer fields and the updated address list.
    customerRequest.customer = customerValues

    // A new LiveData is created for each call, so each save has its own result and observer.
    val saveAddressLiveData = MutableLiveData<Any>()
    try {
        // launch returns at once. postValue hands the repository's result to the main thread once
        // the save finishes.
        viewModel.viewModelScope.launch {
            saveAddressLiveData.postValue(viewModel.registerRepository.saveCustomerAddress(customerRequest))
        }
    }catch (e:Exception){
        // If launching fails, observers receive a bad-request resource instead.
        saveAddressLiveData.value = ApiResource.badRequest<Any>()
    }
    // Each result is passed to a new AddressFormObserver built with 0, and is delivered only while
    // the fragment's view lifecycle is active.
    saveAddressLiveData.observe(addNewAddressFragment.viewLifecycleOwner){ AddressFormObserver(0, addmanualAddAddress, addNewAddressFragment)(it)
        addmanualAddAddress.apply {
        }
    }
}
