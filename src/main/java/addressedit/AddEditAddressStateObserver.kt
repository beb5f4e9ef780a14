/*
 * Observes the address form request and drives the add/edit screen from its status. On success it
 * prefills the section fields, but only the first time, from whichever source matches the
 * fragment's addressAction: the address, the pick-up contact or the user profile. It then builds
 * the section adapter, stores it and the sections on the fragment, and sets the title and button
 * labels. Loading hides the list and shows progress. An error hides progress, clears the loaded
 * flag and shows a dialog. The loaded flag on the edit view model keeps a repeated success from
 * overwriting values already in the form.
 */
package addressedit

import android.view.View
import app.analytics4.AppUtils
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.data.models.orderreview.address.DeliveryAddressInputFormResponse
import com.garnelia.levelshoes.ui.orderreview.views.address.AddEditAddressFragment
import com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel

public class AddEditAddressStateObserver(
    private val addEditAddressFragment: AddEditAddressFragment
) : (ApiResource<*>?) -> Unit {

    override fun invoke(resource: ApiResource<*>?) {
        // A null emission throws here rather than being ignored.
        val apiResource = resource!!
        when (apiResource.status) {
            ResourceStatus.SUCCESS -> {
                addEditAddressFragment.setProgressVisible(false)
                val fragmentCountryPickerBinding = addEditAddressFragment.binding
                fragmentCountryPickerBinding.constraintSave.visibility = View.VISIBLE
                // The data is forced non-null and cast, so a success without a form response
                // throws before any field is filled.
                val data = apiResource.data!! as DeliveryAddressInputFormResponse
                val sections = data.sections
                val footer = data.footer
                when (addEditAddressFragment.addressAction) {
                    AddressAction.UPDATE_BILLING_ADDRESS -> {
                        val c = addEditAddressFragment.addEditAddressViewModel
                        if (!c.loaded) {
                            // The billing address is found by matching ids in the home delivery
                            // list; if the order review, its home delivery or a matching address
                            // is absent, nothing is prefilled.
                            val homeDelivery = addEditAddressFragment.orderReviewViewModel.orderReview.value?.data?.homeDelivery
                            val selectedBillingAddress = if (homeDelivery != null) {
                                homeDelivery.addresses.firstOrNull { address ->
                                    address.id == homeDelivery.selectedBillingAddressId
                                }
                            } else {
                                null
                            }
                            // Prefill needs a model on the address; modelAsMap is then read again
                            // for each section and skipped when null.
                            if (selectedBillingAddress?.model != null) {
                                sections.iterator().forEach {
                                    val modelAsMap = selectedBillingAddress.modelAsMap
                                    if (modelAsMap != null) {
                                        addEditAddressFragment.collectEntries(it.fields, modelAsMap)
                                    }
                                }
                            }
                        }
                    }
                    AddressAction.UPDATE_DELIVERY_ADDRESS -> {
                        val c = addEditAddressFragment.addEditAddressViewModel
                        if (!c.loaded) {
                            val selectedAddress = addEditAddressFragment.orderReviewViewModel.selectedAddress
                            if (selectedAddress != null && selectedAddress.model != null) {
                                sections.iterator().forEach {
                                    val modelAsMap = selectedAddress.modelAsMap
                                    if (modelAsMap != null) {
                                        addEditAddressFragment.collectEntries(it.fields, modelAsMap)
                                    }
                                }
                            }
                        }
                    }
                    AddressAction.UPDATE_CONTACT_PERSON -> {
                        val c = addEditAddressFragment.addEditAddressViewModel
                        if (!c.loaded) {
                            // The contact is reshaped into nested maps keyed name, phone and
                            // email; e.g. a contact with only a name gives one entry, name mapped
                            // to its firstName and lastName.
                            val pickUpContact = addEditAddressFragment.orderReviewViewModel.getPickUpContact()
                            val hashMap = HashMap<String, Any>()
                            if (pickUpContact != null) {
                                val name = pickUpContact.name
                                if (name != null) {
                                    hashMap["name"] = mapOf<String, Any?>(Pair("firstName", name.firstName), Pair("lastName", name.lastName))
                                }
                                val phone = pickUpContact.phone
                                if (phone != null) {
                                    hashMap["phone"] = mapOf<String, Any?>(Pair("phoneNumber", phone.phoneNumber), Pair("phoneCode", phone.phoneCode))
                                }
                                val email = pickUpContact.email
                                if (email != null) {
                                    hashMap["email"] = email
                                }
                            }
                            // Without a contact, the empty map is still passed to every section.
                            sections.iterator().forEach {
                                addEditAddressFragment.collectEntries(it.fields, hashMap)
                            }
                        }
                    }
                    else -> {
                        // This branch covers every action not matched above, such as
                        // SET_DELIVERY_ADDRESS. The field map is reset before the profile's first
                        // name, last name and phone are written, and a missing userInfo or value
                        // takes the elvis fallback.
                        val c = addEditAddressFragment.addEditAddressViewModel
                        if (!c.loaded) {
                            addEditAddressFragment.addEditAddressViewModel.fieldsMutable.value = HashMap()
                            sections.iterator().forEach {
                                val userInfo = addEditAddressFragment.addEditAddressViewModel.userInfo
                                OrderReviewViewModel.setFieldValue(it.fields, AddressField.FIRST_NAME.id, userInfo?.firstName ?: "")
                                OrderReviewViewModel.setFieldValue(it.fields, AddressField.LAST_NAME.id, userInfo?.lastName ?: "")
                                OrderReviewViewModel.setFieldValue(it.fields, AddressField.PHONE_NUMBER.id, userInfo?.phoneNumber ?: "")
                            }
                        }
                    }
                }
                val fragmentCountryPickerBinding2 = addEditAddressFragment.binding
                fragmentCountryPickerBinding2.recyclerView.visibility = View.VISIBLE
                // A new adapter is built on every success, and each of the three handlers receives
                // the fragment, so field edits and region picks reach it.
                val addressSectionAdapter = AddressSectionAdapter(sections, footer, AddressFieldValidator(addEditAddressFragment), RegionPickerLauncher(addEditAddressFragment), RegionSelectionHandler(addEditAddressFragment))
                addEditAddressFragment.addEditAddressAdapter = addressSectionAdapter
                // The sections are stored only after prefill; these are the lists that later
                // picker results and regex lookups walk.
                addEditAddressFragment.sections = sections
                val fragmentCountryPickerBinding3 = addEditAddressFragment.binding
                fragmentCountryPickerBinding3.recyclerView.adapter = addressSectionAdapter
                // The values the form opened with are in place; later returns keep what was
                // typed.
                addEditAddressFragment.addEditAddressViewModel.loaded = true
                val fragmentCountryPickerBinding4 = addEditAddressFragment.binding
                fragmentCountryPickerBinding4.textTitle.text = data.generic.title
                val fragmentCountryPickerBinding5 = addEditAddressFragment.binding
                fragmentCountryPickerBinding5.submitButton.text = data.generic.submitActionTitle
            }
            ResourceStatus.ERROR -> {
                addEditAddressFragment.setProgressVisible(false)
                // Clearing the flag lets a later successful load prefill the form again.
                addEditAddressFragment.addEditAddressViewModel.loaded = false
                val errorTitleAndMessage = AppUtils.errorTitleAndMessage(addEditAddressFragment.requireContext(), apiResource.throwable)
                AppUtils.showMessageDialog(addEditAddressFragment.requireContext(), errorTitleAndMessage.second)
            }
            ResourceStatus.LOADING -> {
                val fragmentCountryPickerBinding6 = addEditAddressFragment.binding
                // The list stays hidden until a success makes it visible again.
                fragmentCountryPickerBinding6.recyclerView.visibility = View.GONE
                addEditAddressFragment.setProgressVisible(true)
            }
            else -> {}
        }
    }
}
