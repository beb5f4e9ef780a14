/*
 * Runs the Muse loyalty sign-up screen, where the user enters a phone number with a calling code
 * and taps join. When the view is built, it reads the cached customer and leaves the screen if a
 * Muse memberId is already stored. It then prefills the number and code from the customer's
 * telephone attribute, and reports dropdown picks and number edits to
 * AppUtils.updateBehaviorSubject. countryCode is shared by the dropdown, the prefill and the join
 * button, which sends it to MuseRepository.signUpMemberAccount. Results come back through the view
 * model's LiveData to MuseEventHandler instances of different kinds.
 */
package com.garnelia.levelshoes.ui.muse.enroll

import androidx.navigation.fragment.NavHostFragment
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import app.analytics4.AppUtils
import app.json.JsonParser
import app.muse2.MyMuseFragmentBase
import app.muse.FunctionObserver
import app.muse2.MuseEventHandler
import com.google.android.material.textfield.TextInputLayout
import com.garnelia.levelshoes.data.models.MuseDetail
import com.garnelia.levelshoes.data.models.muse.MuseLearnMoreData
import com.levelshoes.databinding.FragmentMyMuseBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyMuseFragment : MyMuseFragmentBase() {
    /**
     * Set at the start of onCreateView; setLoading and the listeners read it, so using them before
     * the view exists throws.
     */
    lateinit var binding: FragmentMyMuseBinding
    var dialog: AlertDialog? = null
    /**
     * Empty means no code is known yet; the join button then falls back to the telephone attribute
     * and, failing that, to "965".
     */
    var countryCode: String = ""

    /** The calling code of the country picked for the phone number. */
    val selectedCountry: String
        get() = countryCode

    val viewModel by viewModels<MyMuseViewModel>()

    /** Whether the sign-up runs; the overlay then takes touches. */
    @set:JvmName("setLoadingShown")
    var isLoading: Boolean = false
        set(value) {
            // Stores the flag and then updates the overlay; the loading LiveData calls setLoading
            // directly and leaves this field unchanged.
            field = value
            setLoading(value)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyMuseBinding.inflate(inflater)
        // The cached customer; when it is null the enrolment check is skipped and the number is
        // not prefilled.
        val userRewardPoints = viewModel.registerRepository.appCache.value
        if (userRewardPoints != null) {
            val museDetail =
                userRewardPoints.extensionAttributes?.museDetail
            if (museDetail != null) {
                // The museDetail attribute is turned back into text and parsed as MuseDetail to
                // read its memberId.
                val museLoginData = JsonParser().fromJson(
                    MuseDetail::class.java,
                    museDetail.toString()
                )
                // Already enrolled in Muse: leave this screen
                if (museLoginData.memberId.isNotEmpty()) {
                    // Only pops the back stack; the rest of onCreateView still runs and builds the
                    // view.
                    NavHostFragment.findNavController(this).popBackStack()
                }
            }
        }
        val cellNumberView = binding.viewMobileNumber
        // Hides the number field's end icon and shows a dropdown arrow on the code field, which is
        // made clickable and focusable so the list can open.
        cellNumberView.secondInputLayout.isEndIconVisible = false
        cellNumberView.dropdown.apply {
            this.isClickable = true
            this.isFocusable = true
            this.isFocusableInTouchMode = true
        }
        cellNumberView.inputLayout.endIconMode = TextInputLayout.END_ICON_DROPDOWN_MENU

        binding.textTermsAndConditions.setOnClickListener {
            navigateToMuseTermsAndConditions()
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            setLoading(it)
        }

        // The width is in pixels, so the list is wider than the narrow code field.
        binding.viewMobileNumber.dropdown.setDropDownWidth(400)
        binding.viewMobileNumber.dropdown.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                val selectedCountry =
                    parent.getItemAtPosition(position) as String
                // Keeps the text before the first space of the picked item; an item with no space
                // is kept whole.
                countryCode = selectedCountry.substringBefore(" ")
                AppUtils.updateBehaviorSubject(
                    selectedCountry,
                    "register.phonecode.dropdown.change"
                )
                // Clearing the number fires doAfterTextChanged, so an empty value is also reported
                // under "register.phone.change".
                binding.viewMobileNumber.secondInputLayout.editText?.setText("")
            }
        binding.viewMobileNumber.secondInputLayout.editText?.doAfterTextChanged { value ->
            AppUtils.updateBehaviorSubject(value.toString(), "register.phone.change")
        }

        viewModel.error.observe(viewLifecycleOwner) {
            // Error messages from the view model are reported under the join-button key.
            AppUtils.updateBehaviorSubject(it, "muse.join.button.clicked")
        }

        binding.buttonJoinMuse.setOnClickListener {
            // The leading "0" gives a length of 1 when the field is empty, so nothing is sent;
            // "12345678" becomes "012345678" and goes on.
            val phoneNumber = "0${binding.viewMobileNumber.secondInputLayout.editText?.text}"
            if (phoneNumber.length > 1) {
                // A telephone attribute on the cached customer supplies the calling code when none
                // was picked from the dropdown before the sign-up call.
                viewModel.registerRepository.appCache.value?.customAttributes?.find {
                    it.attributeCode == "telephone"
                }?.value?.let {
                    // A code already picked or prefilled wins over the telephone attribute.
                    if (countryCode.isNotEmpty()) return@let
                    countryCode = AppUtils.extractCountryCode(it)
                }
                if (viewModel.registerRepository.appCache.value != null) {
                    // Kept in the view model so that a recreated view prefills the number last
                    // sent and not the stored phone.
                    viewModel.savedMobileNumber = phoneNumber
                    // The not-null assertion is covered by the check just above.
                    viewModel.museRepository.signUpMemberAccount(
                        viewModel.registerRepository.appCache.value!!,
                        phoneNumber,
                        if (countryCode.isNotEmpty()) "+$countryCode" else "965"
                    )
                }
            }
        }

        val loginResponse = viewModel.registerRepository.appCache.value
        if (loginResponse != null) {
            val handlePhone =
                loginResponse.customAttributes?.find {
                    it.attributeCode == "telephone"
                }?.value
            if (!handlePhone.isNullOrEmpty()) {
                // Runs on every view creation, so a code picked in the dropdown is replaced by the
                // code from the stored phone when the view is rebuilt.
                countryCode = AppUtils.extractCountryCode(handlePhone)
                // A number kept from an earlier join tap wins over the stored telephone; the field
                // gets its normalized form.
                val value = viewModel.savedMobileNumber ?: handlePhone
                binding.viewMobileNumber.secondInputLayout.editText?.setText(
                    AppUtils.normalizePhoneNumber(
                        value
                    )
                )
                // The dropdown shows the code taken from that same number, which may differ from
                // countryCode when the saved number is used.
                binding.viewMobileNumber.dropdown.setText("+${AppUtils.extractCountryCode(value)}")
            }
        }

        binding.toolbar.showLeftIcon()
        binding.toolbar.setOnLeftIconClick {
            NavHostFragment.findNavController(this).navigateUp()
        }
        // A successful enrolment closes this screen.
        viewModel.navigation.observe(viewLifecycleOwner, FunctionObserver(MuseEventHandler(this, 1), 1))
        // The countries of the dropdown.
        viewModel.state.observe(viewLifecycleOwner, FunctionObserver(MuseEventHandler(this, 0), 1))
        // The benefits list, whose rows open a benefit's details (kind 3).
        viewModel.learnMore.observe(viewLifecycleOwner, FunctionObserver(MuseEventHandler(this, 4), 1))
        // The sign-up's answer: the server's message, whose OK enrols or opens the code screen.
        viewModel.museRepository.signUpResult.observe(viewLifecycleOwner, FunctionObserver(MuseEventHandler(this, 2), 1))
        return binding.root
    }

    /**
     * While the overlay is visible it is clickable, so it takes touches meant for the form below;
     * when hidden it is removed from layout.
     */
    private fun setLoading(flag: Boolean) {
        if (flag) {
            binding.viewLoading.visibility = View.VISIBLE
            binding.viewLoading.isClickable = true
            return
        }

        binding.viewLoading.visibility = View.GONE
        binding.viewLoading.isClickable = false
    }

    /** Opens the Muse terms: the benefit details screen showing the "mobileapp_muse_terms" block. */
    fun navigateToMuseTermsAndConditions() {
        NavHostFragment.findNavController(this).navigate(
            com.levelshoes.R.id.action_navMyMuseFragment_to_navMuseBenefitDetailsFragment,
            androidx.core.os.bundleOf("muse_benefit" to "mobileapp_muse_terms")
        )
    }

    /**
     * Dismisses any dialog still held so it does not outlive the fragment, then drops the
     * reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        dialog = null
    }

    companion object {
        private const val initialStep = 0
    }
}
