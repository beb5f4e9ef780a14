/*
 * Builds the account information screen: it localises every label, fills the form from the cached
 * customer, and wires buttons, dropdowns and text watchers to handler objects that receive this
 * fragment, and often the binding, as arguments. onCreateView prepares the binding, both dropdown
 * adapters and the address adapter first, then calls populateFields, and only after that attaches
 * the save listener and field watchers, so filling the form raises no watcher events. State such
 * as countryCode, userId, the validity flag and showAddressAdapter lives in public fields on the
 * fragment. Saving the profile and removing an address start from lifecycleScope when online, or
 * show a no-internet dialog with a retry button.
 */
package com.garnelia.levelshoes.ui.home.myaccount

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.lifecycleScope

import app.bramelix.ActionClickListener

import com.google.android.gms.auth.api.signin.GoogleSignIn

import androidx.lifecycle.Observer

import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.bag.ShoppingBagViewModel
import com.garnelia.levelshoes.ui.checkout.CheckOutInteractionViewModel
import com.levelshoes.R

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.PersonalDetailsBinding

import kotlinx.coroutines.launch

import app.analytics4.AppConstants

import app.account.AddressListAdapter
import app.account.DialogClickListener
import app.account.FieldTextWatcher
import app.account.PersonalDetailsClickListener
import app.account.RemoveAddressClickListener
import app.account.PersonalDetailsLoadCoroutine
import app.account.PersonalDetailsLoader
import app.account.PersonalDetailsObserver

import app.analytics4.AppUtils
import app.analytics4.StringKeys

/**
 * Hilt must be able to inject this fragment because PersonalDetailsViewModel is a HiltViewModel
 * obtained through the viewModels delegate below.
 */
@AndroidEntryPoint
class PersonalDetailsFragment : app.account.HiltPersonalDetailsFragmentBase() {
    companion object {
        const val REQUEST_CODE = 0
    }


    /**
     * Assigned at the start of onCreateView; reading it before then throws.
     */
    lateinit var binding: PersonalDetailsBinding
    /**
     * Activity-scoped, so this fragment shares the same MainViewModel instance as other screens of
     * the activity, including for logout and localised strings.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Fragment-scoped: it is created with this fragment and cleared when the fragment is
     * destroyed, which also ends its own coroutine.
     */
    val personalDetailsViewModel: PersonalDetailsViewModel by viewModels()
    val checkOutInteractionViewModel: CheckOutInteractionViewModel by activityViewModels()
    val shoppingBagViewModel: ShoppingBagViewModel by activityViewModels()
    lateinit var genderDropdownAdapter: ArrayAdapter<String>
    lateinit var salutationDropdownAdapter: ArrayAdapter<String>

    /**
     * Stays 0 until populateFields finds a cached user; editAddress sends it as customer_id.
     */
    @JvmField
    var userId: Long = 0
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the root's layout params are not resolved against the
        // container.
        binding = PersonalDetailsBinding.inflate(inflater, null, false)

        // End icons on these inputs start hidden whatever the layout declares.
        binding.inputEmail.isEndIconVisible=false
        binding.inputFirstName.isEndIconVisible=false
        binding.inputLastName.isEndIconVisible=false
        binding.phoneForm.inputMobileNumber.isEndIconVisible=false

        binding.apply {
            title.text= mainViewModel.getLocalizedString(
                requireContext(),
                StringKeys.informationHelp
            )
            AppUtils.setHintWithRequiredMark(
                inputSalutation,
                mainViewModel.getLocalizedString(requireContext(), StringKeys.salutation)
            )
            AppUtils.setHintWithRequiredMark(
                inputFirstName,
                mainViewModel.getLocalizedString(requireContext(), StringKeys.firstName)
            )
            AppUtils.setHintWithRequiredMark(
                inputLastName,
                mainViewModel.getLocalizedString(requireContext(), StringKeys.lastName)
            )
            AppUtils.setHintWithRequiredMark(
                inputEmail,
                mainViewModel.getLocalizedString(requireContext(), StringKeys.email)
            )
            AppUtils.setHintWithRequiredMark(
                phoneForm.countryCodeTitle,
                mainViewModel.getLocalizedString(requireContext(), StringKeys.countryCode)
            )
            AppUtils.setHintWithRequiredMark(
                phoneForm.inputMobileNumber,
                mainViewModel.getLocalizedString(requireContext(), StringKeys.mobileNumber)
            )
            AppUtils.setHintWithRequiredMark(
                inputGender,
                mainViewModel.getLocalizedString(requireContext(), StringKeys.gender)
            )
            saveChangesView.text =
                mainViewModel.getLocalizedString(requireContext(), StringKeys.saveChanges)
            secureDetailsView.text =
                mainViewModel.getLocalizedString(requireContext(), StringKeys.secureDetails)
            changePasswordView.text =
                mainViewModel.getLocalizedString(requireContext(), StringKeys.changePassword)

            
            // The address section shows when either address editing or the address list is enabled
            // in configuration.
            val showAddresses =
                personalDetailsViewModel.configurationRepository.isAddressEditEnabled() || personalDetailsViewModel.configurationRepository.isAddressListEnabled()
            if (showAddresses) {
                addressTitle.text =  mainViewModel.getLocalizedString(requireContext(), StringKeys.addressDetails)
                addAddressButton.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.addNewAddress)
            } else {
                addressTitle.visibility = View.GONE
                addAddressButton.visibility = View.GONE
            }

            // The adapter receives only the edit flag, so a list-only configuration shows
            // addresses built with editing off.
            showAddressAdapter = AddressListAdapter(
                personalDetailsViewModel.configurationRepository.isAddressEditEnabled()
            )
            addressesContainer.adapter = showAddressAdapter

            // When a Google account has signed in on this device, the secure-details and
            // change-password entries are hidden.
            val account =
                GoogleSignIn.getLastSignedInAccount(requireActivity())
            if (account != null) {
                secureDetailsView.visibility = View.GONE
                changePasswordView.visibility = View.GONE
            }

            // A language of exactly "en" selects the English titles; any other value, including an
            // empty one, uses the Arabic list.
            salutationDropdownAdapter = ArrayAdapter(
                requireContext(),
                R.layout.text_dropdown,
                if (personalDetailsViewModel.getLanguage() == "en")
                    AppConstants.titles
                else AppConstants.arabicTitles
            )
            // populateFields reads both dropdown adapters, so they must be assigned before its
            // call below.
            binding.salutationInput.setAdapter(salutationDropdownAdapter)

            genderDropdownAdapter = ArrayAdapter(
                requireContext(),
                R.layout.text_dropdown,
                if (personalDetailsViewModel.getLanguage() == "en")
                    AppConstants.genders
                else AppConstants.genderValues
            )
            binding.genderInput.setAdapter(genderDropdownAdapter)

            // Observing with viewLifecycleOwner stops delivery once this view is destroyed, even
            // if the fragment lives on.
            personalDetailsViewModel.data.observe(
                viewLifecycleOwner,
                Observer(PersonalDetailsObserver(this@PersonalDetailsFragment, this, 1))
            )

            // dropDownWidth is in pixels, so the popup width does not scale with screen density.
            phoneForm.countryCodeView.dropDownWidth = 400
            // Picking a country code copies the field's text into countryCode; typing without
            // picking leaves the field unchanged.
            phoneForm.countryCodeView.onItemClickListener =
                AdapterView.OnItemClickListener { _, _, i, _ ->
                    countryCode = phoneForm.countryCodeView.text.toString()
                }

            // Each PersonalDetailsClickListener gets the fragment and its own code (0 to 3 across
            // the four buttons here), which tells the buttons apart.
            changePasswordView.setOnClickListener(
                PersonalDetailsClickListener(
               this@PersonalDetailsFragment,
                    2
                )
            )
            addAddressButton.setOnClickListener(
                PersonalDetailsClickListener(
               this@PersonalDetailsFragment,
                    3
                )
            )

            toolbar.apply {
                clearIcons()
                // The back icon only pops this screen off the navigation stack.
                setOnLeftIconClick { NavHostFragment.findNavController(this@PersonalDetailsFragment).popBackStack() }
                setTitle(mainViewModel.getLocalizedString(requireContext(), StringKeys.accountInformation))
            }
        }

        // Runs before the watchers below are attached, so the setText calls inside it trigger none
        // of them.
        populateFields(binding)

        binding.apply {
            saveChangesView.setOnClickListener(ActionClickListener(12, this@PersonalDetailsFragment, this))
            phoneForm.inputMobileNumber.editText?.addTextChangedListener(FieldTextWatcher(this, this@PersonalDetailsFragment, 2))
            inputFirstName.editText?.addTextChangedListener(FieldTextWatcher(this, this@PersonalDetailsFragment, 0))
            inputLastName.editText?.addTextChangedListener(FieldTextWatcher(this, this@PersonalDetailsFragment, 1))

            // The adapter hands over an untyped value; anything that is not a String throws
            // ClassCastException here.
            showAddressAdapter.onEditListener = { editAddress(it as String) }
            showAddressAdapter.onDeleteListener =
                PersonalDetailsObserver(this@PersonalDetailsFragment, this, 0)
            deleteAccountView.setOnClickListener(
                PersonalDetailsClickListener(
               this@PersonalDetailsFragment,
                    0
                )
            )
            logoutView.setOnClickListener(
                PersonalDetailsClickListener(
               this@PersonalDetailsFragment,
                    1
                )
            )
        }
        return binding.root
    }

    /**
     * Empty until a country code is picked or populateFields reads one from the saved phone.
     */
    var countryCode = ""

    var isFirstLoad = true

    /** Whether the field edited last holds valid input; the form's watchers set it. */
    var showAddresses = false

    /** The same flag under the name the save button's validation uses. */
    var isValid: Boolean
        get() = showAddresses
        set(value) { showAddresses = value }

    /** Once every field passed, the keyboard closes before the profile is sent. */
    fun onFormValidated() {
        AppUtils.hideKeyboard(view)
    }

    /** Sends the edited profile, as updateUser. */
    fun updateProfile(user: UserModel, binding: PersonalDetailsBinding) = updateUser(user, binding)

    @SuppressLint("SetTextI18n")
    fun populateFields(binding: PersonalDetailsBinding) {
        val user = personalDetailsViewModel.registerRepository.appCache.getUser() ?: return
        // A form filled from the saved profile is valid as it opens; the save's checks and the
        // watchers clear it.
        isValid = true
        // Any exception below is only printed, and fields set before the failing step keep their
        // values.
        try {
            binding.apply {
                userId = user.id
                inputEmail.editText?.setText(user.email)
                inputFirstName.editText?.setText(user.firstname)
                inputLastName.editText?.setText(user.lastname)
                dateOfBirthLayout.editText?.setText(user.dob)
                // A threshold of 100 characters keeps typing from opening suggestions, and setText
                // with false skips filtering.
                salutationInput.threshold = 100
                salutationInput.setText(
                    salutationDropdownAdapter.getItem(
                        AppUtils.getSalutationPosition(
                            user.prefix.toString()
                        )
                    ), false
                )

                // The phone comes from the customer attribute whose code is "telephone"; without
                // one, both phone inputs stay as laid out.
                val phone = user.customAttributes?.find {
                    it.attributeCode == "telephone"
                }?.value
                if (phone != null) {
                    val countryCode = AppUtils.getCountryCode(phone)
                    // The qualifier is needed because the local countryCode shadows the field.
                    this@PersonalDetailsFragment.countryCode = countryCode
                    phoneForm.countryCodeView.setText(
                        countryCode
                    )
                    phoneForm.inputMobileNumber.editText?.setText(AppUtils.getPhoneNumber(phone))
                }

                genderInput.threshold = 100
                // The numeric gender maps to a label (1 Male, 2 Female, anything else Not
                // Specified). getPosition gives -1 for a label the adapter lacks, and getItem(-1)
                // then throws into the catch, skipping the address section.
                genderInput.setText(
                    genderDropdownAdapter.getItem(
                        genderDropdownAdapter.getPosition(
                            when (user.gender.toInt()) {
                                1 -> "Male"
                                2 -> "Female"
                                else -> "Not Specified"
                            }
                        )
                    ), false
                )
                // Clearing the filter makes the dropdown show the full gender list again after the
                // programmatic setText.
                genderDropdownAdapter.filter.filter(null)

                // This local shadows the showAddresses field, so the validity flag is untouched
                // here.
                val showAddresses =
                    personalDetailsViewModel.configurationRepository.isAddressEditEnabled() || personalDetailsViewModel.configurationRepository.isAddressListEnabled()

                if (showAddresses) {
                    // A null address list keeps whatever the adapter already held; the refresh
                    // runs either way.
                    user.addresses?.let { showAddressAdapter.addresses = it }
                    showAddressAdapter.notifyDataSetChanged()
                    addressesContainer.visibility = View.VISIBLE
                } else addressesContainer.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Assigned in onCreateView before populateFields and the edit and delete listeners use it.
     */
    lateinit var showAddressAdapter: AddressListAdapter

    /** Opens the address form on the saved address with this id. */
    fun editAddress(addressId: String) {
        // The address form receives the address id and the customer id; the latter is 0 when no
        // cached user was found.
        val arguments = Bundle()
        arguments.putString("address_id", addressId)
        arguments.putLong("customer_id", userId)
        NavHostFragment.findNavController(this)
            .navigate(R.id.action_personalDetailsFragment_to_addNewAddressFragment, arguments)
    }

    /**
     * Signs the customer out and returns to the account screen, which rebuilds itself as a guest
     * on the "user_login" result.
     */
    fun logout() {
        mainViewModel.logout()
        val navController = NavHostFragment.findNavController(this)
        // inclusive is false, so the account screen itself stays and becomes the visible
        // destination.
        navController.popBackStack(R.id.accountScreen, false)
        // The result is set after the pop, on this fragment's parent FragmentManager, for any
        // listener registered under "user_login" there.
        parentFragmentManager.setFragmentResult("user_login", Bundle.EMPTY)
    }
    /**
     * Removes the address at position in the adapter's list. Online, the work runs in
     * lifecycleScope and is cancelled if the fragment is destroyed; offline, the retry button
     * hands the same binding and position to RemoveAddressClickListener.
     */
    fun removeAddress(binding: PersonalDetailsBinding, position: Int) {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            this@PersonalDetailsFragment.lifecycleScope.launch(
                block = { PersonalDetailsLoadCoroutine(
               this@PersonalDetailsFragment,
                    position,
                    binding,
                    )(this)
                }
            )
        } else AppUtils.noInternetDialog(requireContext()).setPositiveButton(
            R.string.retry, RemoveAddressClickListener(
           this@PersonalDetailsFragment,
                binding,
                position
            )
        ).show()
    }

    /**
     * Online, starts work in lifecycleScope with the edited user and binding; offline, the
     * dialog's retry passes both to DialogClickListener with code 1.
     */
    fun updateUser(uiState : UserModel,binding: PersonalDetailsBinding) {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            this@PersonalDetailsFragment.lifecycleScope.launch(
                block = { PersonalDetailsLoader(
               this@PersonalDetailsFragment,
                    uiState,
                    binding,
                    )
                }
            )
        } else AppUtils.noInternetDialog(requireContext()).setPositiveButton(
            R.string.retry, DialogClickListener(1, this@PersonalDetailsFragment, uiState, binding)
        ).show()
    }
}
