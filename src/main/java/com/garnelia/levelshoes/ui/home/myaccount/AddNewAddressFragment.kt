/*
 * Builds an add-address form with a shipping section and a billing section: the main view model
 * supplies every label, and listener classes from app.account are bound to the views with the
 * fragment and binding. The address view model's errorMessage, addressFieldsView and optionsView
 * LiveData feed the form through those classes. loadStates and the save path both check the
 * network first, then launch a coroutine or show a no-internet dialog whose retry button calls
 * back in. Dropdown options arrive as Option lists and go through bindCityOptions or
 * bindRegionOptions, which can preselect the default option and store its id in the view model.
 * onCreate must set the address labels before onCreateView reads them.
 */
package com.garnelia.levelshoes.ui.home.myaccount

import androidx.lifecycle.lifecycleScope
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.account.AddNewAddressHiltFragment
import app.account.AddressCheckedChangeListener
import app.account.AddressDialogClickListener
import app.account.AddressFormClickListener
import app.account.AddressFormObserver
import app.account.AddressItemClickListener
import app.account.AddressTextWatcher
import app.account.CitiesLoadedCallback
import app.account.FragmentItemClickListener
import app.account.loadAddressFormCoroutine
import app.account.OptionSelectedLambda
import app.account.saveAddress
import app.account.saveAddressCoroutine2
import app.address.AddressOptionAdapter
import app.analytics4.AppConstants
import app.analytics4.AppUtils
import app.analytics4.StringKeys
import com.bumptech.glide.Glide
import com.garnelia.levelshoes.data.models.orderreview.address.Option
import app.databinding.AddressFormBinding2
import app.databinding.AddressFormBindingBase2
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.bag.ShoppingBagViewModel
import com.levelshoes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddNewAddressFragment : AddNewAddressHiltFragment() {

    lateinit var adapterSalutation: ArrayAdapter<String>
    lateinit var billingSalutationAdapter: ArrayAdapter<String>

    var isShippingDefault = true
    var isBillingSameAsShipping = true

    var pendingShippingAddressId: String = ""
    val pendingBillingAddressId: String = ""

    var homeLabel: String = ""
    var addressLabel: String = ""

    /**
     * Scoped to this fragment, so it is recreated with it; the two activityViewModels below are
     * shared with the activity and other fragments.
     */
    val addNewAddressViewModel: AddNewAddressViewModel by viewModels()
    val memberDetailViewModel: MainViewModel by activityViewModels()
    /** The bag's cart, shared with the activity; the address analytics read it. */
    val checkoutViewModel: ShoppingBagViewModel by activityViewModels()

    /**
     * Launched on lifecycleScope, so the save is cancelled if the fragment is destroyed; offline,
     * the dialog's retry listener gets selector 1, while loadStates uses 0.
     */
    fun saveAddress(binding: AddressFormBindingBase2) {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            this.lifecycleScope.launch {
                // With two arguments this resolves to the top-level saveAddress imported from
                // app.account, not to this one-argument member.
                saveAddress(this@AddNewAddressFragment, binding)
            }
        } else {
            AppUtils.noInternetDialog(requireContext())
                .setPositiveButton(R.string.retry, AddressDialogClickListener(1, binding, this))
                .show()
        }
    }

    /** The view models under the names the form's listeners use. */
    @get:JvmName("mainViewModelValue")
    val mainViewModel: MainViewModel
        get() = memberDetailViewModel

    /**
     * The JvmName renames keep these property getters from clashing on the JVM with
     * getMainViewModel() and getAddressViewModel() declared below, which return the same objects.
     */
    @get:JvmName("addressViewModelValue")
    val addressViewModel: AddNewAddressViewModel
        get() = addNewAddressViewModel

    /** Whether the field edited last holds valid input; the form's watchers set it. */
    var isFormValid = false

    /** The phone codes chosen for the shipping and the billing phone. */
    var pendingAddressId: String = ""
    var addressId: String = ""

    /** The type chosen for the billing address (home, work or other): the billing buttons set it. */
    val billingAddressLabel: String
        get() = addressLabel

    val shippingPhoneCountryCode: String
        get() = pendingAddressId
    val billingPhoneCountryCode: String
        get() = addressId

    /** Offers these options in the billing state dropdown. */
    fun bindBillingRegionOptions(options: List<Option>, binding: AddressFormBindingBase2, shouldCancelClearState: Boolean) {
        // The flag is passed on as updateDefaultSelection, so true preselects the default option.
        bindCityOptions(options, binding, shouldCancelClearState)
    }

    /** The cities offered in both city dropdowns. */
    lateinit var adapterCities: ArrayAdapter<String>

    /** The label of the type of the address being edited (home, work or other). */
    var selectedAddressTypeLabel: String = ""

    /** Offers these city options in the billing city dropdown, preselecting the default one. */
    @JvmName("bindCityOptionsOf")
    fun bindCityOptions(options: List<*>, binding: AddressFormBindingBase2, isShippingAddress: Boolean) {
        // JvmName is needed because List<*> and List<Option> erase to the same JVM signature as
        // the other overload. Elements that are not Option are dropped, e.g. [optionA, "x"]
        // becomes [optionA], and the call then resolves to the List<Option> overload.
        bindCityOptions(options.filterIsInstance<Option>(), binding, isShippingAddress)
    }

    companion object {
        /** The most characters a name or phone field takes. */
        const val DEFAULT_FIELD_MAX_LENGTH = 35

        /**
         * Shows or hides the region and postcode lookup fields by the city; the view model keeps
         * whether they are on.
         */
        fun updateLookupFields(fragment: AddNewAddressFragment, enabled: Boolean, binding: AddressFormBindingBase2) {
            // Stores the flag on the view model as well as toggling the two views, so the rest of
            // the form can read it later.
            fragment.addressViewModel.type2Error = enabled
            binding.textInputState.visibility = if (enabled) View.VISIBLE else View.GONE
            binding.inputPostalCode.visibility = if (enabled) View.VISIBLE else View.GONE
        }

        /** Shows the billing postcode, state and US city fields, or the free-text city instead. */
        fun applyBillingVisibility(isVisible: Boolean, binding: AddressFormBindingBase2) {
            // Inside the class an unqualified call reaches the member with the same signature, so
            // this copy is reached as AddNewAddressFragment.applyBillingVisibility. For example,
            // true hides the free-text city and shows the other three fields.
            binding.inputCityBilling.visibility = if (isVisible) View.GONE else View.VISIBLE
            binding.inputPostalCodeBilling.visibility = if (isVisible) View.VISIBLE else View.GONE
            binding.textInputStateBilling.visibility = if (isVisible) View.VISIBLE else View.GONE
            binding.inputUsCityBilling.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /** Submits the form: saves the address. */
    fun loadCountries(binding: AddressFormBindingBase2) {
        // Goes through saveAddress, so offline it shows the retry dialog instead of saving.
        saveAddress(binding)
    }

    /** Offers these region options in the region dropdown. */
    fun loadCountries(options: List<*>, binding: AddressFormBindingBase2, updateDefaultSelection: Boolean) {
        // Non-Option elements are filtered out before the region dropdown is bound.
        bindRegionOptions(options.filterIsInstance<Option>(), binding, updateDefaultSelection)
    }

    fun getMainViewModel(): MainViewModel {
        return memberDetailViewModel
    }

    fun getAddressViewModel(): AddNewAddressViewModel {
        return addNewAddressViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getString needs an attached context, which onCreate has. Both labels start as Home,
        // matching the Home buttons that are preselected for a new address.
        homeLabel = getString(R.string.home)
        addressLabel = getString(R.string.home)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Cast to the concrete binding so its fields are reachable; the same object is passed to
        // helpers typed as AddressFormBindingBase2.
        val binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_new_address,
            container,
            false
        ) as AddressFormBinding2

        // Hides the end icons of these text inputs when the form first shows.
        binding.phoneCodeInput.inputMobileNumber.isEndIconVisible = false
        binding.mobileInput.inputMobileNumber.isEndIconVisible = false
        binding.countryLayout.isEndIconVisible = false
        binding.landmarkLayout.isEndIconVisible = false
        binding.areaLayout.isEndIconVisible = false
        binding.stateLayout.isEndIconVisible = false
        binding.firstNameLayout.isEndIconVisible = false
        binding.cityLayout.isEndIconVisible = false

        // From here to the save button, the shipping views and then the billing views take their
        // texts and hints from the main view model's localized strings. Hints set through
        // setHintWithRequiredMark get the helper's mark added.
        binding.labelText.text = getMainViewModel().getLocalizedString(requireContext(), StringKeys.ADDRESS_NAME)
        AppUtils.setHintWithRequiredMark(binding.cityLayout, getMainViewModel().getLocalizedString(requireContext(), StringKeys.COMPANY))
        binding.primaryButton.text = getMainViewModel().getLocalizedString(requireContext(), StringKeys.WORK)
        binding.cancelButton.text = getMainViewModel().getLocalizedString(requireContext(), StringKeys.HOME)
        binding.applyButton.text = getMainViewModel().getLocalizedString(requireContext(), StringKeys.OTHER)
        binding.headerText.text = getMainViewModel().getLocalizedString(requireContext(), StringKeys.ADD_NEW_ADDRESS)
        AppUtils.setHintWithRequiredMark(binding.inputSalutation, getMainViewModel().getLocalizedString(requireContext(), StringKeys.SALUTATION))
        AppUtils.setHintWithRequiredMark(binding.countryLayout, getMainViewModel().getLocalizedString(requireContext(), StringKeys.FIRST_NAME))
        AppUtils.setHintWithRequiredMark(binding.landmarkLayout, getMainViewModel().getLocalizedString(requireContext(), StringKeys.LAST_NAME))
        AppUtils.setHintWithRequiredMark(binding.phoneCodeInput.countryCodeTitle, getMainViewModel().getLocalizedString(requireContext(), StringKeys.COUNTRY_CODE))
        AppUtils.setHintWithRequiredMark(binding.phoneCodeInput.inputMobileNumber, getMainViewModel().getLocalizedString(requireContext(), StringKeys.MOBILE_NUMBER))
        binding.errorText.text = getMainViewModel().getLocalizedString(requireContext(), StringKeys.COUNTRY)
        AppUtils.setHintWithRequiredMark(binding.inputCity, getMainViewModel().getLocalizedString(requireContext(), StringKeys.CITY))
        AppUtils.setHintWithRequiredMark(binding.firstNameLayout, getMainViewModel().getLocalizedString(requireContext(), StringKeys.ADDRESS_LINE_ONE))
        binding.phoneLayout.hint=getMainViewModel().getLocalizedString(requireContext(), StringKeys.ADDRESS_LINE_TWO)
        binding.defaultSwitch.text = getMainViewModel().getLocalizedString(requireContext(), StringKeys.USE_THIS_AS_MY_DEFAULT_BILLING_ADDRESS)
        binding.valueText.text = getMainViewModel().getLocalizedString(requireContext(), StringKeys.ADDRESS_NAME)
        AppUtils.setHintWithRequiredMark(binding.inputCompanyNameBilling, getMainViewModel().getLocalizedString(requireContext(), StringKeys.COMPANY))
        binding.secondaryButton.text = getMainViewModel().getLocalizedString(requireContext(), StringKeys.WORK)
        binding.continueButton.text = getMainViewModel().getLocalizedString(requireContext(), StringKeys.HOME)
        binding.clearButton.text = getMainViewModel().getLocalizedString(requireContext(), StringKeys.OTHER)
        binding.subHeaderText.text = getMainViewModel().getLocalizedString(requireContext(), StringKeys.ADD_NEW_ADDRESS)
        AppUtils.setHintWithRequiredMark(binding.inputSalutation, getMainViewModel().getLocalizedString(requireContext(), StringKeys.SALUTATION))
        AppUtils.setHintWithRequiredMark(binding.stateLayout, getMainViewModel().getLocalizedString(requireContext(), StringKeys.FIRST_NAME))
        AppUtils.setHintWithRequiredMark(binding.areaLayout, getMainViewModel().getLocalizedString(requireContext(), StringKeys.LAST_NAME))
        AppUtils.setHintWithRequiredMark(binding.mobileInput.countryCodeTitle, getMainViewModel().getLocalizedString(requireContext(), StringKeys.COUNTRY_CODE))
        AppUtils.setHintWithRequiredMark(binding.mobileInput.inputMobileNumber, getMainViewModel().getLocalizedString(requireContext(), StringKeys.MOBILE_NUMBER))
        binding.hintText.text = getMainViewModel().getLocalizedString(requireContext(), StringKeys.COUNTRY)
        AppUtils.setHintWithRequiredMark(binding.inputCityBilling, getMainViewModel().getLocalizedString(requireContext(), StringKeys.CITY))
        AppUtils.setHintWithRequiredMark(binding.inputAddressLineOneBilling, getMainViewModel().getLocalizedString(requireContext(), StringKeys.ADDRESS_LINE_ONE))
        binding.phoneLayout.hint=getMainViewModel().getLocalizedString(requireContext(), StringKeys.ADDRESS_LINE_TWO)
        binding.saveButton.text = getMainViewModel().getLocalizedString(requireContext(), StringKeys.SAVE_ADDRESS)
        binding.toolbar.showLeftIcon()
        // The toolbar's back icon pops this screen off the navigation stack.
        binding.toolbar.setOnLeftIconClick {
                findNavController().navigateUp()       }
        binding.toolbar.setTitle(getMainViewModel().getLocalizedString(requireContext(), StringKeys.ADD_NEW_ADDRESS))

        // Observers bound to viewLifecycleOwner stop when the view is destroyed, so recreating the
        // view does not stack duplicate observers.
        getAddressViewModel().errorMessage.observe(viewLifecycleOwner, Observer(CitiesLoadedCallback(this, binding)))
        loadStates(binding)

        // This local only drives the null check and shadows the addressId field, which it leaves
        // unchanged. With no "address_id" argument, the two Home buttons (cancelButton and
        // continueButton carry the HOME text) start selected.
        val addressId = arguments?.getString("address_id")
        if (addressId == null) {
            binding.cancelButton.isSelected = true
            binding.continueButton.isSelected = true
        }
        // Each type button gets the shared listener class with its own integer, plus the binding
        // and this fragment.
        binding.primaryButton.setOnClickListener(AddressFormClickListener(3, binding, this))
        binding.cancelButton.setOnClickListener(AddressFormClickListener(4, binding, this))
        binding.applyButton.setOnClickListener(AddressFormClickListener(5, binding, this))
        binding.defaultSwitch.setOnCheckedChangeListener(AddressCheckedChangeListener(0, binding, this))

        binding.secondaryButton.setOnClickListener(AddressFormClickListener(0, binding, this))
        binding.continueButton.setOnClickListener(AddressFormClickListener(1, binding, this))
        binding.clearButton.setOnClickListener(AddressFormClickListener(2, binding, this))

        // A language code of "en" picks the English titles, and any other code picks the Arabic
        // ones. The !! throws if the fragment has no activity. Both salutation dropdowns share
        // this one adapter.
        adapterSalutation = activity?.let { act ->
            ArrayAdapter(act, R.layout.text_dropdown, if (getAddressViewModel().configurationRepository.languageStore.getLanguageCode() == "en") AppConstants.titles else AppConstants.arabicTitles) }!!
        binding.regionDropdown.setAdapter(adapterSalutation)
        binding.areaDropdown.setAdapter(adapterSalutation)
        binding.regionDropdown.setOnItemClickListener(FragmentItemClickListener(this, 0))
        binding.areaDropdown.setOnItemClickListener(FragmentItemClickListener(this, 1))
        // Greyscale matrix that also lightens each colour channel
        val strokeColorMatrix = floatArrayOf(
            0.33f, 0.33f, 0.33f, 0f, 10f,
            0.33f, 0.33f, 0.33f, 0f, 10f,
            0.33f, 0.33f, 0.33f, 0f, 10f,
            0f, 0f, 0f, 1f, 0f
        )
        // With 0.33 per channel and an offset of 10, a pure red pixel (255, 0, 0) becomes about 94
        // in each of red, green and blue, while alpha passes through unchanged.
        binding.iconLeft.colorFilter = ColorMatrixColorFilter(strokeColorMatrix)
        binding.iconRight.colorFilter = ColorMatrixColorFilter(strokeColorMatrix)

        getAddressViewModel().addressFieldsView.observe(viewLifecycleOwner, Observer(AddressFormObserver(this, binding)))

        binding.phoneCodeInput.countryCodeView.apply {
            // setDropDownWidth takes pixels, so the popup is 400 px wide whatever the screen
            // density.
            setDropDownWidth(400)
            onItemClickListener = AddressItemClickListener(0, binding, this@AddNewAddressFragment)
        }
        binding.mobileInput.countryCodeView.apply {
            setDropDownWidth(400)
            onItemClickListener = AddressItemClickListener(1, binding, this@AddNewAddressFragment)
        }
        // The phone field of each section gets its own watcher; a field may carry several
        // watchers, and each of them runs on every change.
        binding.phoneCodeInput.inputMobileNumber.editText?.addTextChangedListener(AddressTextWatcher(11, binding, this))
        binding.mobileInput.inputMobileNumber.editText?.addTextChangedListener(AddressTextWatcher(12, binding, this))
        binding.saveButton.setOnClickListener(AddressFormClickListener(this, binding))

        // The !! throws if no country is selected. The same flag and name fill both sections, so
        // shipping and billing show one country.
        val country = getAddressViewModel().countryCache.getSelectedCountry()
        Glide.with(requireContext()).load(country!!.flag).into(binding.iconLeft)
        binding.lockedLabel.text = country.name
        Glide.with(requireContext()).load(country.flag).into(binding.iconRight)
        binding.optionalLabel.text = country.name

        binding.countryLayout.editText?.addTextChangedListener(AddressTextWatcher(8, binding, this))
        binding.landmarkLayout.editText?.addTextChangedListener(AddressTextWatcher(9, binding, this))
        binding.stateLayout.editText?.addTextChangedListener(AddressTextWatcher(7, binding, this))

        // Assigning filters replaces any filters the field already had. The 35 here equals
        // DEFAULT_FIELD_MAX_LENGTH.
        binding.firstNameLayout.editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(35))
        binding.phoneLayout.editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(35))
        binding.firstNameLayout.editText?.addTextChangedListener(AddressTextWatcher(1, binding, this))
        binding.cityLayout.editText?.addTextChangedListener(AddressTextWatcher(6, binding, this))

        // On a first creation isBillingSameAsShipping is still true, so these watchers are added
        // only if the flag was set false before the view is rebuilt. The company watcher also
        // needs addressLabel to equal the Work string.
        if(!isBillingSameAsShipping) {
            if (addressLabel == getString(R.string.work)) {
                binding.inputCompanyNameBilling.editText?.addTextChangedListener(AddressTextWatcher(2, binding, this))
            }
            binding.inputAddressLineOneBilling.editText?.addTextChangedListener(AddressTextWatcher(3, binding, this))
            binding.areaLayout.editText?.addTextChangedListener(AddressTextWatcher(4, binding, this))
            binding.mobileInput.inputMobileNumber.editText?.addTextChangedListener(AddressTextWatcher(5, binding, this))
        }
        // These two watchers are added in every case, on top of any added in the block above for
        // the same fields.
        binding.inputAddressLineOneBilling.editText?.addTextChangedListener(AddressTextWatcher(0, binding, this))
        binding.areaLayout.editText?.addTextChangedListener(AddressTextWatcher(10, binding, this))

        val addressViewModel = getAddressViewModel()
        // viewModelScope outlives the view and survives configuration changes, and the work runs
        // on the IO dispatcher, off the main thread.
        addressViewModel.viewModelScope.launch(Dispatchers.IO) {
            loadAddressFormCoroutine(addressViewModel)
        }

        // This observer uses a different AddressFormObserver constructor from the
        // addressFieldsView one, taking a selector first.
        getAddressViewModel().optionsView.observe(viewLifecycleOwner, Observer(AddressFormObserver(1, binding, this)))
        return binding.root
    }
    /**
     * The coroutine is tied to the fragment's lifecycle. Offline, the dialog's retry gets selector
     * 0 and the binding, so it can start the load again.
     */
    fun loadStates(binding : AddressFormBindingBase2){
        if (AppUtils.isNetworkAvailable(requireContext())) {
            this.lifecycleScope.launch {
                saveAddressCoroutine2(this@AddNewAddressFragment)
            }
        } else {
            AppUtils.noInternetDialog(requireContext())
                .setPositiveButton(R.string.retry, AddressDialogClickListener(0, binding, this))
                .show()
        }
    }
    /**
     * For example, true hides the free-text city and shows the postcode, state and US city fields;
     * false does the reverse.
     */
    fun applyShippingVisibility(isUS: Boolean, binding: AddressFormBindingBase2) {
        binding.inputCity.visibility = if (isUS) View.GONE else View.VISIBLE
        binding.inputPostalCode.visibility = if (isUS) View.VISIBLE else View.GONE
        binding.textInputState.visibility = if (isUS) View.VISIBLE else View.GONE
        binding.inputUsCity.visibility = if (isUS) View.VISIBLE else View.GONE
    }

    fun applyBillingVisibility(isUS: Boolean, binding: AddressFormBindingBase2) {
        binding.inputCityBilling.visibility = if (isUS) View.GONE else View.VISIBLE
        binding.inputPostalCodeBilling.visibility = if (isUS) View.VISIBLE else View.GONE
        binding.textInputStateBilling.visibility = if (isUS) View.VISIBLE else View.GONE
        binding.inputUsCityBilling.visibility = if (isUS) View.VISIBLE else View.GONE
    }

    /**
     * When updateDefaultSelection is set, the first option flagged isDefault supplies regionCode
     * and the shown text. For options [A, B(default), C(default)], B's id and name are used; if
     * none is default, both become "". The adapter is replaced in either case, and its listener
     * gets the same list.
     */
    fun bindCityOptions(
        options: List<Option>,
        binding: AddressFormBindingBase2,
        updateDefaultSelection: Boolean
    ) {
        if (updateDefaultSelection) {
            val defaultOption = options.firstOrNull { it.isDefault }
            getAddressViewModel().regionCode = defaultOption?.id ?: ""
            binding.cityDropdown.setText(defaultOption?.name ?: "")
        }

        binding.cityDropdown.setAdapter(
            AddressOptionAdapter(
                context = requireContext(),
                options = options,
                listener = OptionSelectedLambda(0, binding, this, options)
            )
        )
    }

    /**
     * Works like bindCityOptions, but writes countryCode, fills countryDropdown and passes
     * selector 1 to the listener.
     */
    fun bindRegionOptions(
        options: List<Option>,
        binding: AddressFormBindingBase2,
        updateDefaultSelection: Boolean
    ) {
        if (updateDefaultSelection) {
            val defaultOption = options.firstOrNull { it.isDefault }
            getAddressViewModel().countryCode = defaultOption?.id ?: ""
            binding.countryDropdown.setText(defaultOption?.name ?: "")
        }

        binding.countryDropdown.setAdapter(
            AddressOptionAdapter(
                context = requireContext(),
                options = options,
                listener = OptionSelectedLambda(1, binding, this, options)
            )
        )
    }
}
