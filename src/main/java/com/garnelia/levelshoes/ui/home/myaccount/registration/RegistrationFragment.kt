/*
 * Builds and runs the customer sign-up form: it fills every label from localized strings, restores
 * typed values kept in RegistrationViewModel, and keeps the create-account button enabled only
 * while the whole form passes validation. Each field change copies the text fields into the view
 * model through saveFormInputs and then re-runs updateSubmitState. On submit, a UserModel is built
 * from the view model and the widgets and passed to submitRegistration, which saves it when online
 * or offers a retry dialog when not. onCreateView assigns binding, so it has to run before the
 * other methods, which all read binding.
 */
package com.garnelia.levelshoes.ui.home.myaccount.registration

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import app.registration.RegistrationFragmentBase

import app.analytics4.AppConstants
import app.analytics4.AppUtils
import app.analytics4.Constants
import app.analytics4.StringKeys

import com.levelshoes.databinding.RegistrationBinding

import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.MainActivity
import com.garnelia.levelshoes.ui.checkout.CheckOutInteractionViewModel
import com.levelshoes.R

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegistrationFragment : RegistrationFragmentBase() {

    companion object {
        /** The value the form's fields start from. */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned in onCreateView; updateSubmitState, saveFormInputs and every listener read it, so
     * calling them earlier throws.
     */
    lateinit var binding: RegistrationBinding
    val mobilePrefix: String = ""
    /**
     * Scoped to this fragment rather than to the activity, so the typed names, email and phone
     * held here outlive a recreated view and are written back into the fields in onCreateView.
     */
    val registrationViewModel: RegistrationViewModel by viewModels()
    private val checkOutViewModel: CheckOutInteractionViewModel by activityViewModels()
    val mainViewModel: MainViewModel by activityViewModels()
    fun mainViewModel(): MainViewModel = mainViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = RegistrationBinding.inflate(inflater)
        binding.apply {
            inputEmail.isEndIconVisible = false
            viewMobileNumber.inputMobileNumber.isEndIconVisible = false
            inputFirstName.isEndIconVisible = false
            inputLastName.isEndIconVisible = false
            createAccount.text =
                mainViewModel.getLocalizedString(requireContext(), StringKeys.createAnAccount)

            AppUtils.setHintWithRequiredMark(
                this.inputSalutation, mainViewModel.getLocalizedString(
                    requireContext(), StringKeys.salutation
                )
            )
            AppUtils.setHintWithRequiredMark(
                this.inputFirstName, mainViewModel.getLocalizedString(
                    requireContext(), StringKeys.firstName
                )
            )
            AppUtils.setHintWithRequiredMark(
                this.inputLastName, mainViewModel.getLocalizedString(
                    requireContext(), StringKeys.lastName
                )
            )
            AppUtils.setHintWithRequiredMark(
                this.inputEmail, mainViewModel.getLocalizedString(
                    requireContext(), StringKeys.email
                )
            )
            AppUtils.setHintWithRequiredMark(
                this.viewMobileNumber.countryCodeTitle,
                mainViewModel.getLocalizedString(requireContext(), StringKeys.countryCode)
            )
            AppUtils.setHintWithRequiredMark(
                this.viewMobileNumber.inputMobileNumber,
                mainViewModel.getLocalizedString(requireContext(), StringKeys.mobileNumber)
            )

            viewPassword.setTitle(
                mainViewModel.getLocalizedString(
                    requireContext(), StringKeys.password
                )
            )
            viewConfirmPassword.setTitle(
                mainViewModel.getLocalizedString(
                    requireContext(), StringKeys.conformPassword
                )
            )

            checkBox.text =
                mainViewModel.getLocalizedString(requireContext(), StringKeys.registerCheckbox)
            // For the US shipping country, the localized checkbox text set just above is replaced
            // by a bundled string resource.
            if (registrationViewModel.repository.isShippingCountryUS()) {
                val checkboxText = getString(R.string.register_checkbox_us)
                binding.checkBox.text = checkboxText
            }
            buttonCreateAccount.text =
                mainViewModel.getLocalizedString(requireContext(), StringKeys.createAccount)
            // The progress bar shows only while the status is LOADING; a null value or any other
            // status hides it.
            registrationViewModel.registrationStatus.observe(viewLifecycleOwner) { isRegistering ->
                progressBar.isVisible = isRegistering?.status == app.network2.ResourceStatus.LOADING
            }
            registrationViewModel.phoneCodes.observe(viewLifecycleOwner, app.registration.RegistrationResultHandler(this@RegistrationFragment, 0))
            registrationViewModel.registrationResult.observe(viewLifecycleOwner, app.registration.RegistrationResultHandler(this@RegistrationFragment, 1))
            // dropDownWidth is in pixels, so this width does not scale with screen density.
            viewMobileNumber.countryCodeView.dropDownWidth = 400
            viewMobileNumber.countryCodeView.onItemClickListener =
                AdapterView.OnItemClickListener { _, _, _, _ -> updateSubmitState() }
            // The English title list is used only when the stored language is exactly "en"; any
            // other language gets the Arabic list.
            val titleList: Array<String> =
                if (registrationViewModel.repository.preferences.getLanguage() == "en") AppConstants.titles else AppConstants.arabicTitles
            // If the fragment has no activity, the adapter is null, so the dropdown gets no items
            // and the preset text becomes null.
            val titleAdapter: ArrayAdapter<String>? =
                activity?.let { it1 ->
                    ArrayAdapter(
                        it1, R.layout.text_dropdown, titleList
                    )
                }
            // The list does not filter until 100 characters are typed, so the titles are picked
            // from the full list and the first title is preset.
            binding.chooseTitleAutocomplete.threshold = 100
            binding.chooseTitleAutocomplete.setAdapter(titleAdapter)
            binding.chooseTitleAutocomplete.setText(titleAdapter?.getItem(0))
            binding.chooseTitleAutocomplete.onItemClickListener =
                AdapterView.OnItemClickListener { _, _, _, _ -> updateSubmitState() }
            // Values are restored before their change listeners are attached, so restoring does
            // not trigger a save or a state update.
            if (inputEmail.editText?.text.isNullOrEmpty()) {
                inputEmail.editText?.setText(registrationViewModel.email)
            }
            inputEmail.editText?.setOnFocusChangeListener(View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && inputEmail.editText?.text.toString().isNotEmpty()) {
                    val email = binding.inputEmail.editText?.text.toString()
                    inputEmail.isErrorEnabled = !AppUtils.isValidEmail(email)
                }
            })
            // The button follows the email as it is typed, as it follows the other fields.
            inputEmail.editText?.doAfterTextChanged { updateSubmitState() }
            viewPassword.listener = {
                saveFormInputs()
                updateSubmitState()
            }

            // The confirm field is checked against the current password on each change, so
            // updateSubmitState sees the result of that check.
            viewConfirmPassword.listener = {
                saveFormInputs()
                viewConfirmPassword.validateConfirmPassword(viewPassword.password, viewConfirmPassword.password)
                updateSubmitState()
            }
            if (viewMobileNumber.inputMobileNumber.editText?.text.isNullOrEmpty()) {
                viewMobileNumber.inputMobileNumber.editText?.setText(registrationViewModel.phone)
            }
            viewMobileNumber.inputMobileNumber.editText?.doAfterTextChanged {
                saveFormInputs()
                updateSubmitState()
            }

            registrationViewModel.registrationError.observe(viewLifecycleOwner) { message ->
                Toast.makeText(requireContext(), message.toString(), Toast.LENGTH_SHORT).show()
            }

            // For the US, two clickable spans inside one text open the terms page and the privacy
            // page separately; elsewhere, the terms phrase is shown in bold and a tap anywhere on
            // the text opens the terms page.
            if (registrationViewModel.repository.isShippingCountryUS()) {
                val privacyText = getString(R.string.register_screen_terms_and_conditions_full_text)
                val spannableString = SpannableString(privacyText)
                AppUtils.applyClickableSpan(
                    privacyText,
                    spannableString,
                    getString(R.string.preferences_screen_terms_and_conditions)
                ) {
                    (activity as MainActivity).openWebPage(
                        Constants.TERMS_AND_CONDITIONS, StringKeys.termsAndCondition
                    )
                }
                AppUtils.applyClickableSpan(
                    privacyText,
                    spannableString,
                    getString(R.string.register_screen_privacy_policy)
                ) {
                    (activity as MainActivity).openWebPage(
                        Constants.PRIVACY_POLICY, StringKeys.privacyPolicy
                    )
                }

                textTermsConditions.text = spannableString
                textTermsConditions.movementMethod = LinkMovementMethod.getInstance()
            } else {
                val text =
                    "${requireContext().getString(R.string.registration_fragment_registration_agreement_text)} " + requireContext().getString(
                        R.string.terms_conditions
                    )
                textTermsConditions.text = AppUtils.boldSubstring(
                    text, requireContext().getString(
                        R.string.terms_conditions
                    )
                )
                textTermsConditions.setOnClickListener {

                    (activity as MainActivity).openWebPage(
                        Constants.TERMS_AND_CONDITIONS, StringKeys.termsAndCondition
                    )
                }
            }

            if (registrationViewModel.firstName.isNotEmpty()) {
                binding.inputFirstName.editText?.setText(registrationViewModel.firstName)
            }
            binding.inputFirstName.editText?.doAfterTextChanged {
                saveFormInputs()
                updateSubmitState()
            }

            if (registrationViewModel.lastName.isNotEmpty()) {
                binding.inputLastName.editText?.setText(registrationViewModel.lastName)
            }
            binding.inputLastName.editText?.doAfterTextChanged {
                saveFormInputs()
                updateSubmitState()
            }

            // saveFormInputs runs first because typing in the email field does not save the form,
            // so the view model may still hold an older email until this call.
            buttonCreateAccount.setOnClickListener {
                saveFormInputs()
                submitRegistration(
                    UserModel(
                        salutation = binding.chooseTitleAutocomplete.text.toString(),
                        firstName = registrationViewModel.firstName,
                        lastName = registrationViewModel.lastName,
                        email = registrationViewModel.email,
                        countryCode = binding.viewMobileNumber.countryCodeView.text.toString(),
                        mobileNumber = registrationViewModel.phone,
                        passWord = binding.viewPassword.password,
                        subscribeNews = binding.checkBox.isChecked
                    ), binding
                )
            }
        }

        updateSubmitState()
        return binding.root
    }

    /** Registers the customer; the retry dialog calls this with the same customer. */
    fun registerUser(userModel: UserModel, binding: RegistrationBinding) {
        // Only forwards to submitRegistration; the binding is passed through unchanged.
        submitRegistration(userModel, binding)
    }

    /**
     * The network is checked once, when the call is made. If it is down, the dialog's retry button
     * calls this method again with the same user, so each retry checks again and may show another
     * dialog. If it is up, saveUser is launched in lifecycleScope, so it is cancelled if the
     * fragment is destroyed.
     */
    fun submitRegistration(user: UserModel, binding: RegistrationBinding) {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            lifecycleScope.launch {
                registrationViewModel.saveUser(user)
            }
        } else {
            AppUtils.noInternetDialog(requireContext())
                .setPositiveButton(R.string.retry) { _, _ ->
                    submitRegistration(user, binding)
                }.show()
        }
    }

    fun updateSubmitState() {
        binding.buttonCreateAccount.apply {
            isEnabled = ((binding.inputFirstName.editText?.text?.isNotBlank()
                ?: false) && (binding.inputLastName.editText?.text?.isNotBlank()
                ?: false) && (binding.inputEmail.editText?.text?.isNotBlank() == true) && (binding.inputEmail.editText?.text?.toString()
                ?.let { AppUtils.isValidEmail(it) } ?: false) && (binding.viewPassword.isPasswordValid && binding.viewConfirmPassword.isPasswordValid) && (binding.viewMobileNumber.inputMobileNumber.editText?.text?.isNotBlank()
                    ?: false) && (binding.viewMobileNumber.countryCodeView.text?.isNotBlank() == true) && (binding.viewPassword.password == binding.viewConfirmPassword.password) && (binding.viewMobileNumber.inputMobileNumber.editText?.text?.length?.let {
                AppUtils.isValidPhoneLength(it, mobilePrefix)
            } ?: false))
        }
    }

    /**
     * Copies the four text fields into the view model; the submit handler reads firstName,
     * lastName, email and phone from the view model, not from the widgets.
     */
    fun saveFormInputs() {
        registrationViewModel.apply {
            this.firstName = binding.inputFirstName.editText?.text.toString()
            this.lastName = binding.inputLastName.editText?.text.toString()
            this.email = binding.inputEmail.editText?.text.toString()
            this.phone = binding.viewMobileNumber.inputMobileNumber.editText?.text.toString()
        }
    }
}
