/*
 * Reacts to results from the add/edit address screen, with behaviour chosen by the integer kind
 * fixed at construction. invoke() either forwards an ApiResource to handleState (kinds 0 and 1)
 * or, for any other kind, takes a Pair of a country-code list and a default code and installs them
 * in both phone inputs. In handleState, kind 0 handles the save call: it toggles the progress bar,
 * sends analytics and leaves the screen on success, or shows the error message. Every other kind
 * handles the form-loading call: it picks lookup or state-based region entry and, when the
 * fragment was opened with an address_id argument, prefills the form from the matching saved
 * address.
 */
package app.account

import android.view.View
import app.address2.AddressUiState
import app.analytics4.AppConstants
import app.analytics4.AppUtils
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Observer
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.registration.CountryCodeAdapter
import analytics.EcommerceAnalytics
import analytics.product.AnalyticsEvents
import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressFragment
import com.levelshoes.R
import app.databinding.AddressFormBindingBase2
import java.util.Locale

/**
 * Implementing (Any?) -> Unit lets an instance be passed wherever a one-argument function is
 * expected, such as an Observer lambda.
 */
class AddressFormObserver(
    val kind: Int,
    val binding: AddressFormBindingBase2,
    val fragment: AddNewAddressFragment,
) : (Any?) -> Unit {

    /**
     * This constructor fixes kind at 2, which sends invoke into the country-code branch.
     */
    constructor(fragment: AddNewAddressFragment, binding: AddressFormBindingBase2) : this(2, binding, fragment)

    /**
     * The argument is cast without a type check, so a value of the wrong type for the kind throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
        0 -> handleState(api_resource = p1 as ApiResource<*>)
        // Kind 1 also reaches handleState, where it falls into the non-zero branch that handles
        // form loading.
        1 -> handleState(api_resource = p1 as ApiResource<*>)
        else -> {
            val binding = this.binding
            val fragment = this.fragment
            val pair = p1 as Pair<*, *>
            // One adapter instance is shared by both country-code views; pair.first supplies its
            // items and pair.second the default code.
            CountryCodeAdapter(
                mContext = fragment.requireContext(),
                items = pair.first as List<String>
            ).also { adapter ->
                binding.phoneInput.countryCodeView.setAdapter(adapter)
                // The first phone's code is preset only for a new address; in edit mode
                // handleState fills it from the saved telephone instead.
                if (fragment.arguments?.getString("address_id") == null) {
                    binding.phoneInput.countryCodeView.setText(pair.second as CharSequence?)
                }
                binding.secondPhoneInput.countryCodeView.setAdapter(adapter)
                // The second phone always receives the default code, even in edit mode.
                binding.secondPhoneInput.countryCodeView.setText(pair.second as CharSequence?)
            }
        }
        }
    }

    /**
     * The resource must match kind: kind 0 expects the save result, and any other kind expects a
     * load result whose data, when present, is an AddressUiState.
     */
    fun handleState(api_resource: ApiResource<*>) {
        when (kind) {
            0 -> when (api_resource.status) {
                ResourceStatus.LOADING -> this.binding.progressBar.visibility = View.VISIBLE
                ResourceStatus.SUCCESS -> {
                    // Two analytics events share the cart id, currency, total and JSON cart items;
                    // the first also gets the user, email, phone and checkout country, the second
                    // the language code and the country selected in configuration.
                    EcommerceAnalytics.trackAddAddress(
                        this.fragment.addressViewModel.registerRepository.configurationRepository.userResponse(),
                        this.fragment.checkoutViewModel.email(),
                        this.fragment.checkoutViewModel.phoneNumber(),
                        this.fragment.checkoutViewModel.country()?.name,
                        this.fragment.checkoutViewModel.currency(),
                        this.fragment.checkoutViewModel.totalAmount(),
                        this.fragment.checkoutViewModel.cartRepository.cartId(),
                        AppUtils.toJsonString(this.fragment.checkoutViewModel.cartItems())
                    )
                    AnalyticsEvents.logAddAddress(
                        this.fragment.addressViewModel.settingsRepository.preferences.languageCode(),
                        this.fragment.addressViewModel.registerRepository.configurationRepository.selectedCountry()?.name,
                        this.fragment.checkoutViewModel.currency(),
                        this.fragment.checkoutViewModel.totalAmount(),
                        this.fragment.checkoutViewModel.cartRepository.cartId(),
                        AppUtils.toJsonString(this.fragment.checkoutViewModel.cartItems())
                    )
                    this.binding.progressBar.visibility = View.GONE
                    // Popping the back stack waits until the fragment is resumed, so a result that
                    // arrives while paused closes the screen only when it returns.
                    this.fragment.lifecycleScope.launchWhenResumed { androidx.navigation.fragment.NavHostFragment.findNavController(this@AddressFormObserver.fragment).popBackStack() }
                }
                ResourceStatus.ERROR -> {
                    // The dialog appears only if the resource carries a message and the fragment
                    // is still attached to an activity; the spinner is hidden in either case.
                    api_resource.message?.let { msg ->
                        this.fragment.activity?.let { activity ->
                            AppUtils.showMessageDialog(
                                activity,
                                msg,
                                this.fragment.addressViewModel.settingsRepository.preferences.languageCode()
                            )
                        }
                    }
                    this.binding.progressBar.visibility = View.GONE
                }
                else -> {}
            }
            else -> when (api_resource.status) {
                ResourceStatus.LOADING -> this.binding.progressBar.visibility = View.VISIBLE
                ResourceStatus.SUCCESS -> {
                    this.binding.progressBar.visibility = View.GONE
                    val postcodeLayout = this.binding.postcodeLayout
                    val data = api_resource.data
                    // Non-null data selects the lookup flow: its options become the country list
                    // and the postcode and area fields get AddressLookupWatchers sharing the
                    // returned fields. Null data switches to state entry instead. The result,
                    // options or null, is reused when refilling the country list for an edited
                    // address.
                    val regions = if (data != null) {
                        val state = data as AddressUiState
                        val options = state.options ?: emptyList<Any>()
                        this.fragment.loadCountries(options, this.binding, true)
                        AddNewAddressFragment.updateLookupFields(this.fragment, true, this.binding)
                        val fields = state.fields ?: emptyList<Any>()
                        postcodeLayout.editText?.addTextChangedListener(
                            AddressLookupWatcher(0, this.binding, this.fragment, fields)
                        )
                        this.binding.areaLayout.editText?.addTextChangedListener(
                            AddressLookupWatcher(1, this.binding, this.fragment, fields)
                        )
                        options
                    } else {
                        AddNewAddressFragment.updateLookupFields(this.fragment, false, this.binding)
                        // In the non-lookup path the view model's errorMessage feeds
                        // CitiesLoadedCallback for the lifetime of the fragment's view, and the
                        // states are then loaded.
                        this.fragment.addressViewModel.errorMessage.observe(
                            this.fragment.viewLifecycleOwner,
                            Observer(CitiesLoadedCallback(this.fragment, this.binding))
                        )
                        this.fragment.loadStates(binding = this.binding)
                        null
                    }
                    // An address_id argument marks edit mode: the saved address with that id is
                    // copied into the form.
                    if (this.fragment.arguments?.getString("address_id") != null) {
                        try {
                            val addresses =
                                this.fragment.addressViewModel.registerRepository.configurationRepository.userResponse()?.addresses
                            if (addresses != null && addresses.size > 0) {
                                for (address in addresses) {
                                    // Ids are compared as strings, so an id of 42 matches the
                                    // argument "42"; each matching address is applied in list
                                    // order.
                                    if (address.id.toString() != this.fragment.arguments?.getString("address_id")) continue
                                    this.binding.countryLayout.editText?.setText(address.firstname)
                                    this.binding.landmarkLayout.editText?.setText(address.lastname)

                                    // The saved telephone is split by AppUtils into a code and a
                                    // local number; the code is also stored in
                                    // fragment.pendingAddressId.
                                    address.telephone?.let { fullPhone ->
                                        val countryCode =
                                            AppUtils.extractCountryCode(fullPhone = fullPhone)
                                        val phoneNumber =
                                            AppUtils.normalizePhoneNumber(fullPhone = fullPhone)
                                        // Raising the threshold to 100 keeps the
                                        // AutoCompleteTextView from filtering and dropping its
                                        // list when the short code is set from code.
                                        this.binding.phoneInput.countryCodeView.threshold = 100
                                        this.binding.phoneInput.countryCodeView.setText(countryCode)
                                        this.fragment.pendingAddressId = countryCode
                                        this.binding.phoneInput.numberLayout.editText?.setText(
                                            phoneNumber
                                        )
                                    }
                                    this.binding.inputCity.editText?.setText(address.city)
                                    if ((address.street?.size ?: 0) >= 1 && !address.street?.get(0).isNullOrEmpty()) {
                                        this.binding.streetLine1Layout.editText?.setText(address.street!![0])
                                    }
                                    if ((address.street?.size ?: 0) >= 2 && !address.street?.get(1).isNullOrEmpty()) {
                                        this.binding.streetLine2Layout.editText?.setText(address.street!![1])
                                    }
                                    val addressTypeValue =
                                        address.custom_attributes?.find { attr -> attr.attributeCode == "lvl_address_type" }?.value
                                    // The attribute is lowercased with the default locale before
                                    // matching the label sets. The three checks are independent,
                                    // so a value in several sets applies each, and the last match
                                    // wins for homeLabel, the type the save sends.
                                    if (addressTypeValue != null) {
                                        val addressType =
                                            addressTypeValue.lowercase(Locale.getDefault())
                                        // A work type also shows cityLayout filled with the
                                        // company, and work or other both disable the home option.
                                        if (AppConstants.workAddressLabels.contains(addressType)) {
                                            this.binding.workTypeView.isSelected = true
                                            this.binding.homeTypeView.isEnabled = false
                                            this.binding.cityLayout.visibility = View.VISIBLE
                                            this.binding.cityLayout.editText?.setText(address.company)
                                            this.fragment.homeLabel = this.fragment.getString(R.string.work)
                                            this.fragment.selectedAddressTypeLabel = this.fragment.getString(R.string.work)
                                        }
                                        if (AppConstants.homeAddressLabels.contains(addressType)) {
                                            this.binding.homeTypeView.isSelected = true
                                            this.fragment.homeLabel = this.fragment.getString(R.string.home)
                                            this.fragment.selectedAddressTypeLabel = this.fragment.getString(R.string.home)
                                        }
                                        if (AppConstants.otherAddressLabels.contains(addressType)) {
                                            this.binding.otherTypeView.isSelected = true
                                            this.binding.homeTypeView.isEnabled = false
                                            this.fragment.homeLabel = this.fragment.getString(R.string.other)
                                            this.fragment.selectedAddressTypeLabel = this.fragment.getString(R.string.other)
                                        }
                                    }
                                    // The salutation is chosen by the index AppUtils derives from
                                    // the prefix; a null prefix becomes the string "null" through
                                    // toString(). setText with false skips filtering, and the
                                    // threshold keeps the dropdown closed.
                                    val salutationView = this.binding.salutationView
                                    salutationView.threshold = 100
                                    salutationView.setText(
                                        this.fragment.adapterSalutation.getItem(
                                            AppUtils.salutationIndex(prefix = address.prefix.toString())
                                        ) as CharSequence?,
                                        false
                                    )
                                    // When type2Error is set, the postcode, lookup city and region
                                    // are also restored: the region option is looked up by the
                                    // saved region id, the country list is reloaded with false,
                                    // and selectedRegionId is set to the option's id or left blank
                                    // if no option matched.
                                    if (this.fragment.addressViewModel.type2Error) {
                                        postcodeLayout.editText?.setText(address.postcode)
                                        this.binding.lookupCityLayout.editText?.setText(address.city)
                                        val option = this.fragment.addressViewModel.findOptionById(
                                            regionId = address.regionID.toString()
                                        )
                                        this.binding.regionView.setText(option?.name)
                                        this.fragment.loadCountries(regions ?: emptyList<Any>(), this.binding, false)
                                        this.fragment.addressViewModel.selectedRegionId = option?.id ?: ""
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception while prefilling stops the loop and is only printed,
                            // leaving the fields filled up to that point.
                            println(message = e.message)
                        }
                    }
                }
                // A failed load hides the spinner and turns the lookup fields off, like a success
                // without data but without loading states.
                ResourceStatus.ERROR -> {
                    this.binding.progressBar.visibility = View.GONE
                    AddNewAddressFragment.updateLookupFields(this.fragment, false, this.binding)
                }
                else -> {}
            }
        }
    }
}
