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

import androidx.lifecycle.Observer
import app.registration.DropdownItemClickListener
import app.registration.RegistrationCallback
import app.registration.RegistrationClickListener
import app.registration.RegistrationFragmentBase
import app.registration.RegistrationResultHandler
import app.registration.RegistrationTextWatcher
import app.registration.SaveUserCoroutine
import kotlinx.coroutines.CoroutineScope

import app.analytics4.AppConstants
import app.analytics4.AppUtils
import app.analytics4.StringKeys

import com.levelshoes.databinding.RegistrationBinding

import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.ui.MainViewModel
import com.levelshoes.R

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegistrationFragment : RegistrationFragmentBase() {

    lateinit var binding: RegistrationBinding
    /**
     * Never reassigned. Every phone-length check passes this same value to
     * AppUtils.isValidPhoneLength.
     */
    val mobilePrefix: String = ""
    val registrationViewModel: RegistrationViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = RegistrationBinding.inflate(inflater)
        binding.apply {
            inputEmail.isEndIconVisible = false
            phoneForm.numberLayout.isEndIconVisible = false
            inputFirstName.isEndIconVisible = false
            inputLastName.isEndIconVisible = false
            createAccount.text =
                mainViewModel.getLocalizedString(requireContext(), StringKeys.CREATE_AN_ACCOUNT)

            AppUtils.setHintWithRequiredMark(
                this.inputSalutation, mainViewModel.getLocalizedString(
                    requireContext(), StringKeys.SALUTATION
                )
            )
            AppUtils.setHintWithRequiredMark(
                this.inputFirstName, mainViewModel.getLocalizedString(
                    requireContext(), StringKeys.FIRST_NAME
                )
            )
            AppUtils.setHintWithRequiredMark(
                this.inputLastName, mainViewModel.getLocalizedString(
                    requireContext(), StringKeys.LAST_NAME
                )
            )
            AppUtils.setHintWithRequiredMark(
                this.inputEmail, mainViewModel.getLocalizedString(
                    requireContext(), StringKeys.EMAIL
                )
            )
            AppUtils.setHintWithRequiredMark(
                this.phoneForm.titleView,
                mainViewModel.getLocalizedString(requireContext(), StringKeys.COUNTRY_CODE)
            )
            AppUtils.setHintWithRequiredMark(
                this.phoneForm.numberLayout,
                mainViewModel.getLocalizedString(requireContext(), StringKeys.MOBILE_NUMBER)
            )

            viewPassword.setTitle(
                mainViewModel.getLocalizedString(
                    requireContext(), StringKeys.PASSWORD
                )
            )
            viewConfirmPassword.setTitle(
                mainViewModel.getLocalizedString(
                    requireContext(), StringKeys.CONFORM_PASSWORD
                )
            )

            checkBox.text =
                mainViewModel.getLocalizedString(requireContext(), StringKeys.REGISTER_CHECKBOX)
            // For a US shipping country, the bundled string replaces the localized checkbox text
            // set just above.
            if (registrationViewModel.configurationRepository.isUsStore()) {
                val checkboxText = getString(R.string.register_checkbox_us)
                binding.checkBox.text = checkboxText
            }
            buttonCreateAccount.text =
                mainViewModel.getLocalizedString(requireContext(), StringKeys.CREATE_ACCOUNT)
            // Loading shows the progress bar; success and error are handled by
            // RegistrationResultHandler.
            registrationViewModel.registrationStatus.observe(
                viewLifecycleOwner, Observer(RegistrationResultHandler(this@RegistrationFragment, 1))
            )
            // The phone codes arrive with the store's own code, which preselects the dropdown.
            registrationViewModel.phoneCodes.observe(
                viewLifecycleOwner, Observer(RegistrationResultHandler(this@RegistrationFragment, 0))
            )
            // Pixel width of the country-code popup.
            phoneForm.countryCodeView.dropDownWidth = 400
            phoneForm.countryCodeView.onItemClickListener =
                DropdownItemClickListener(this@RegistrationFragment, 0)
            val titleList: Array<String> =
                if (registrationViewModel.configurationRepository.getLanguage() == "en") AppConstants.titles else AppConstants.arabicTitles
            val titleAdapter: ArrayAdapter<String>? =
                activity?.let { it1 ->
                    ArrayAdapter(
                        it1, R.layout.text_dropdown, titleList
                    )
                }
            // Suggestions appear only after 100 typed characters, so typing does not filter the
            // title list.
            binding.chooseTitleAutocomplete.threshold = 100
            binding.chooseTitleAutocomplete.setAdapter(titleAdapter)
            // Preselects the first title. If the activity is gone the adapter is null and the
            // field is left empty.
            binding.chooseTitleAutocomplete.setText(titleAdapter?.getItem(0))
            binding.chooseTitleAutocomplete.onItemClickListener =
                DropdownItemClickListener(this@RegistrationFragment, 1)
            // Restore from the view model only when the field is empty, so text the view already
            // holds is not overwritten.
            if (inputEmail.editText?.text.isNullOrEmpty()) {
                inputEmail.editText?.setText(registrationViewModel.email)
            }
            // The email error is updated only when focus leaves a non-empty field.
            inputEmail.editText?.setOnFocusChangeListener(View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && inputEmail.editText?.text.toString().isNotEmpty()) {
                    val email = binding.inputEmail.editText?.text.toString()
                    inputEmail.isErrorEnabled = !AppUtils.isValidEmail(email)
                }
            })
            viewPassword.listener = {
                saveFormInputs()
                updateSubmitState()
            }

            viewConfirmPassword.listener = RegistrationCallback(this@RegistrationFragment, 3)
            if (phoneForm.numberLayout.editText?.text.isNullOrEmpty()) {
                // Set before the listener below is attached, so restoring the phone does not call
                // saveFormInputs while the name fields are still empty.
                phoneForm.numberLayout.editText?.setText(registrationViewModel.phone)
            }
            phoneForm.numberLayout.editText?.doAfterTextChanged {
                saveFormInputs()
            }
            phoneForm.numberLayout.editText?.addTextChangedListener(
                RegistrationTextWatcher(this@RegistrationFragment, 2)
            )

            registrationViewModel.registrationError.observe(viewLifecycleOwner) { error ->
                Toast.makeText(requireContext(), error.message.toString(), Toast.LENGTH_SHORT).show()
            }

            if (registrationViewModel.configurationRepository.isUsStore()) {
                val privacyText = getString(R.string.register_screen_terms_and_conditions_full_text)
                val spannableString = SpannableString(privacyText)
                // Both spans go on the same SpannableString. Each is placed by finding its label
                // inside privacyText.
                AppUtils.applyClickableSpan(
                    privacyText,
                    spannableString,
                    getString(R.string.preferences_screen_terms_and_conditions)
                ) {
                    RegistrationCallback(this@RegistrationFragment, 0)()
                }
                AppUtils.applyClickableSpan(
                    privacyText,
                    spannableString,
                    getString(R.string.register_screen_privacy_policy)
                ) {
                    RegistrationCallback(this@RegistrationFragment, 1)()
                }

                textTermsConditions.text = spannableString
                // Without LinkMovementMethod the ClickableSpans would not receive taps.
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
                // Outside the US the whole text is one tap target, and only the terms part is
                // bold.
                textTermsConditions.setOnClickListener {
                    RegistrationCallback(this@RegistrationFragment, 0)()
                }
            }

            // Same restore rule as email and phone: an empty name in the view model leaves the
            // field unchanged.
            if (registrationViewModel.firstName.isNotEmpty()) {
                binding.inputFirstName.editText?.setText(registrationViewModel.firstName)
            }
            // Attached only after the restore above, so that setText does not call saveFormInputs.
            // That call would copy the still-empty last-name field into the view model and wipe
            // the value restored just below.
            binding.inputFirstName.editText?.doAfterTextChanged {
                saveFormInputs()
            }
            binding.inputFirstName.editText?.addTextChangedListener(
                RegistrationTextWatcher(this@RegistrationFragment, 0)
            )

            if (registrationViewModel.lastName.isNotEmpty()) {
                binding.inputLastName.editText?.setText(registrationViewModel.lastName)
            }
            binding.inputLastName.editText?.doAfterTextChanged {
                saveFormInputs()
                updateSubmitState()
            }
            binding.inputLastName.editText?.addTextChangedListener(
                RegistrationTextWatcher(this@RegistrationFragment, 1)
            )

            // The names, email and phone are copied to the view model first, so a recreated
            // view restores what was sent.
            buttonCreateAccount.setOnClickListener {
                saveFormInputs()
                RegistrationClickListener(this@RegistrationFragment, 1).onClick(it)
            }
        }

        // Runs after all restores, so fields refilled from the view model can enable the button
        // straight away.
        updateSubmitState()
        return binding.root
    }

    fun submitRegistration(user: UserModel, binding: RegistrationBinding) {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            // The call is tied to the fragment's lifecycle, so the hand-over is cancelled if the
            // fragment is destroyed.
            lifecycleScope.launch(block = SaveUserCoroutine(this, user, null) as suspend CoroutineScope.() -> Unit)
        } else {
            // Retry runs the whole check again with the same user, so it can show the dialog again
            // while still offline.
            AppUtils.noInternetDialog(requireContext())
                .setPositiveButton(R.string.retry) { _, _ ->
                    submitRegistration(user, binding)
                }.show()
        }
    }

    /**
     * The button is enabled only if all of these hold: first name, last name, email and mobile
     * number are non-blank; the email passes AppUtils.isValidEmail; both passwords are valid and
     * equal; a country code is chosen; and the phone length passes AppUtils.isValidPhoneLength. A
     * missing editText counts as failing.
     */
    fun updateSubmitState() {
        binding.buttonCreateAccount.apply {
            isEnabled = ((binding.inputFirstName.editText?.text?.isNotBlank()
                ?: false) && (binding.inputLastName.editText?.text?.isNotBlank()
                ?: false) && (binding.inputEmail.editText?.text?.isNotBlank() == true) && (binding.inputEmail.editText?.text?.toString()
                ?.let { AppUtils.isValidEmail(it) } ?: false) && (binding.viewPassword.isPasswordValid() && binding.viewConfirmPassword.isPasswordValid()) && (binding.phoneForm.numberLayout.editText?.text?.isNotBlank()
                    ?: false) && (binding.phoneForm.countryCodeView.text?.isNotBlank() == true) && (binding.viewPassword.getPassword() == binding.viewConfirmPassword.getPassword()) && (binding.phoneForm.numberLayout.editText?.text?.length?.let {
                AppUtils.isValidPhoneLength(it, mobilePrefix)
            } ?: false))
        }
    }

    fun saveFormInputs() {
        registrationViewModel.apply {
            this.firstName = binding.inputFirstName.editText?.text.toString()
            this.lastName = binding.inputLastName.editText?.text.toString()
            this.email = binding.inputEmail.editText?.text.toString()
            this.phone = binding.phoneForm.numberLayout.editText?.text.toString()
        }
    }
}
