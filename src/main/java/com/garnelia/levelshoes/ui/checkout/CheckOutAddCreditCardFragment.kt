/*
 * Shows a checkout form for entering a payment card (name, number, expiry month and year, and
 * CVV), along with a billing address and card-brand icons. Text typed into each field is copied
 * into the activity-scoped CheckOutInteractionViewModel and copied back into the fields when the
 * view is created again, so input survives leaving and returning to the screen. Every text change
 * reruns isFormValid through updateSubmitButtonState. That keeps the submit button disabled until
 * the expiry is not in the past and every field has an accepted length or format. The month and
 * year watchers also set inline errors when the chosen month has already passed in the current
 * year.
 */
package com.garnelia.levelshoes.ui.checkout

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.bumptech.glide.Glide
import com.garnelia.levelshoes.data.models.Address
import com.garnelia.levelshoes.ui.MainViewModel
import com.levelshoes.R
import databinding.FragmentCheckOutAddCreditCardBinding
import utils.LocalizationKeys
import utils.formatAddress
import utils.isFutureYear
import utils.isLengthInRange
import utils.isValidMonth
import utils.isValidName
import utils.isValidYear
import utils.setLabel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The binding must be set in onCreateView before onViewCreated or any helper method touches the
 * views.
 */
class CheckOutAddCreditCardFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so other fragments of that activity share the same instance;
     * here it supplies login state, the selected address and the cart total.
     */
    private val checkOutViewModel: CheckOutViewModel by activityViewModels()

    /**
     * Holds the typed card fields, the customer request and the add-card state, and its values
     * outlive this fragment's view because it is activity-scoped.
     */
    val checkOutInteractionViewModel: CheckOutInteractionViewModel by activityViewModels()

    /**
     * Used here only to look up localized strings by key.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    companion object {
        // Index of the address used when the customer has exactly one saved address.
        const val INITIAL_VALUE = 0
    }

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCheckOutAddCreditCardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated through the generic overload and then cast to the generated binding type for
        // this layout; attachToParent is false because the fragment manager adds the root view
        // itself.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_check_out_add_credit_card, container, false
        ) as FragmentCheckOutAddCreditCardBinding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every visible label, hint and title comes from the localization lookup rather than from
        // string resources, so each one is set here once the view exists.
        binding.textTitle.text =
            mainViewModel.getLocalized(requireContext(), LocalizationKeys.ADD_CARD_TITLE)
        setLabel(
            binding.inputNameOnCard,
            mainViewModel.getLocalized(requireContext(), LocalizationKeys.NAME_ON_CARD)
        )
        setLabel(
            binding.inputCardNumber,
            mainViewModel.getLocalized(requireContext(), LocalizationKeys.CARD_NUMBER)
        )
        setLabel(
            binding.viewExpiryDate.expiryDateTitle,
            mainViewModel.getLocalized(requireContext(), LocalizationKeys.EXPIRY_DATE)
        )
        binding.viewExpiryDate.inputMonth.hint =
            mainViewModel.getLocalized(requireContext(), LocalizationKeys.EXPIRY_MONTH)
        binding.viewExpiryDate.inputYear.hint =
            mainViewModel.getLocalized(requireContext(), LocalizationKeys.EXPIRY_YEAR)
        binding.viewExpiryDate.inputCvv.hint =
            mainViewModel.getLocalized(requireContext(), LocalizationKeys.CVV)
        binding.textSubtitle.text =
            mainViewModel.getLocalized(requireContext(), LocalizationKeys.ADD_CARD_SUBTITLE)
        binding.buttonSubmit.text =
            mainViewModel.getLocalized(requireContext(), LocalizationKeys.ADD_CARD_BUTTON)
        binding.toolbar.setTitle(
            mainViewModel.getLocalized(requireContext(), LocalizationKeys.ADD_CARD_TOOLBAR_TITLE)
        )
        // The toolbar's left icon behaves like a system back press.
        binding.toolbar.setOnLeftIconClick { requireActivity().onBackPressed() }

        // The saved name is restored before the watcher below is attached, so this setText neither
        // writes back to the view model nor rechecks the form; the end icon is shown only when
        // there is restored text.
        if (checkOutInteractionViewModel.nameOnCard.isEmpty())
            binding.inputNameOnCard.setEndIconVisible(false)
        else {
            binding.inputNameOnCard.editText?.setText(checkOutInteractionViewModel.nameOnCard)
            binding.inputNameOnCard.setEndIconVisible(true)
        }
        // Both onTextChanged and afterTextChanged copy the full current text into the view model,
        // and afterTextChanged also rechecks the whole form so the button follows every keystroke.
        binding.inputNameOnCard.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkOutInteractionViewModel.nameOnCard =
                    binding.inputNameOnCard.editText?.text?.toString() ?: ""

            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButtonState()
                checkOutInteractionViewModel.nameOnCard =
                    binding.inputNameOnCard.editText?.text?.toString() ?: ""
            }

        })

        if (checkOutInteractionViewModel.cardNumber.isNotEmpty())
            binding.inputCardNumber.editText?.setText(checkOutInteractionViewModel.cardNumber)

        // Returning true marks the Done action as handled, which skips the editor's default
        // handling for it; any other action returns false and keeps the default.
        binding.inputCardNumber.editText?.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    true
                }
                else -> false
            }
        }
        binding.inputCardNumber.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkOutInteractionViewModel.cardNumber =
                    binding.inputCardNumber.editText?.text?.toString() ?: ""

            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButtonState()
                checkOutInteractionViewModel.cardNumber =
                    binding.inputCardNumber.editText?.text?.toString() ?: ""
                // Keeps the cursor at the end of the card number after every change.
                binding.inputCardNumber.editText?.setSelection(s!!.length)
            }

        })

        // The CVV, month and year fields follow the same pattern: restore the saved text, then
        // mirror each change into the view model and recheck the form.
        if (checkOutInteractionViewModel.cardCvv.isNotEmpty())
            binding.viewExpiryDate.inputCvv.editText?.setText(checkOutInteractionViewModel.cardCvv)
        binding.viewExpiryDate.inputCvv.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkOutInteractionViewModel.cardCvv =
                    binding.viewExpiryDate.inputCvv.editText?.text?.toString() ?: ""

            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButtonState()
                checkOutInteractionViewModel.cardCvv =
                    binding.viewExpiryDate.inputCvv.editText?.text?.toString() ?: ""
            }

        })

        if (checkOutInteractionViewModel.expiryMonth.isNotEmpty())
            binding.viewExpiryDate.inputMonth.editText?.setText(checkOutInteractionViewModel.expiryMonth)
        binding.viewExpiryDate.inputMonth.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkOutInteractionViewModel.expiryMonth =
                    binding.viewExpiryDate.inputMonth.editText?.text?.toString() ?: ""

            }

            // Besides storing the text, checks the month on its own and then against the year
            // field; an empty month clears the error instead of flagging it.
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButtonState()
                if (!s.isNullOrEmpty()) {
                    // Non-numeric text becomes -1, which is below any current month, so it is
                    // flagged whenever the year matches the current one.
                    val month = s.toString().toIntOrNull() ?: -1
                    val currentYear = Calendar.getInstance().get(Calendar.YEAR)

                    if (!isValidMonth(s.toString())) { // Check if the month is valid
                        binding.viewExpiryDate.inputMonth.error =
                            getString(R.string.year_hint_text) // Set error message for invalid month
                    } else {
                        binding.viewExpiryDate.inputMonth.error = null // Clear error if month is valid

                        if (binding.viewExpiryDate.inputYear.editText!!.text.isNotEmpty()) {
                            val year = binding.viewExpiryDate.inputYear.editText!!.text.toString().toIntOrNull()

                            // The year field holds two digits, so it is compared with the last two
                            // digits of the calendar year; in 2031, for example, that is 31. Only
                            // in that year can a valid month already be in the past.
                            if (year == currentYear % 100) { // If year is the current year, check month
                                // Calendar.MONTH is zero-based, so one is added. In the fifth
                                // month of the year the bound is 5, so months 1 to 4 get the error
                                // while 5 and later clear it.
                                if (month < Calendar.getInstance().get(Calendar.MONTH) + 1) {
                                    binding.viewExpiryDate.inputMonth.error =
                                        getString(R.string.year_hint_text)
                                } else {
                                    binding.viewExpiryDate.inputMonth.error = null // Clear error if valid
                                }
                            }
                        }
                    }
                } else {
                    binding.viewExpiryDate.inputMonth.error = null
                }
                // Stored again after validation; the write in onTextChanged already holds the same
                // text.
                checkOutInteractionViewModel.expiryMonth =
                    binding.viewExpiryDate.inputMonth.editText?.text?.toString() ?: ""
            }

        })

        if (checkOutInteractionViewModel.expiryYear.isNotEmpty())
            binding.viewExpiryDate.inputYear.editText?.setText(checkOutInteractionViewModel.expiryYear)
        binding.viewExpiryDate.inputYear.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkOutInteractionViewModel.expiryYear =
                    binding.viewExpiryDate.inputYear.editText?.text?.toString() ?: ""

            }

            // Year errors are shown on the inner EditText, while month errors go on the month
            // input itself. A valid year also reruns the month comparison, because the month
            // watcher does not fire when only the year changes.
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButtonState()
                // Nothing is checked until at least two characters are typed, so a single digit
                // shows no error and clears any earlier one.
                if (!s.isNullOrEmpty() && s.toString().length >= 2) {
                    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                    val currentYearLastTwoDigits = currentYear % 100
                    val inputYear = s.toString().toIntOrNull() ?: -1

                    // A year failing either isValidYear or isFutureYear gets the same message;
                    // only a year passing both goes on to the month comparison.
                    if (!isValidYear(s.toString())) {
                        binding.viewExpiryDate.inputYear.editText?.error = getString(R.string.year_hint_text)
                    } else if (!isFutureYear(s.toString())) {
                        binding.viewExpiryDate.inputYear.editText?.error = getString(R.string.year_hint_text)
                    } else {
                        binding.viewExpiryDate.inputYear.editText?.error = null
                        // An empty month becomes -1. So when the current year is entered, the
                        // month field is flagged until a month is typed.
                        var month =
                            if (binding.viewExpiryDate.inputMonth.editText!!.text.isNotEmpty())
                                (binding.viewExpiryDate.inputMonth.editText!!.text.toString().toIntOrNull()) as Int
                            else
                                -1
                        // Clear error if valid
                        if (inputYear == currentYearLastTwoDigits && month < Calendar.getInstance().get(Calendar.MONTH) + 1) {
                            binding.viewExpiryDate.inputMonth.error = getString(R.string.year_hint_text)
                        } else {
                            binding.viewExpiryDate.inputMonth.error = null
                        }
                    }


                } else {
                    binding.viewExpiryDate.inputYear.editText?.error = null
                }
                checkOutInteractionViewModel.expiryYear =
                    binding.viewExpiryDate.inputYear.editText?.text?.toString() ?: ""
            }

        })

        // Posting to the current thread's Looper runs the navigation as a separate message, after
        // this click handling has returned.
        binding.buttonSubmit.setOnClickListener {
            Handler(Looper.myLooper()!!).post {
                findNavController().navigate(R.id.action_navigation_add_credit_card_to_navigation_add_credit_card_instruction)
            }
        }


        // The restored texts were set before their watchers were attached and so triggered no
        // check; the button state is therefore computed once here.
        updateSubmitButtonState()

        // Logged-in customers with one saved address get that address, and with two or more they
        // get the entry at index 1. Guests get whatever address the checkout view model has
        // selected. With an empty list, address stays null and the address block is hidden.
        var address: Address? = null

        if (checkOutViewModel.isLoggedIn()) {
            if (checkOutInteractionViewModel.customerRequest?.customer?.addresses?.size == 1) {
                address =
                    checkOutInteractionViewModel.customerRequest?.customer?.addresses?.get(INITIAL_VALUE)
            } else if (checkOutInteractionViewModel.customerRequest?.customer?.addresses?.size!! >= 2) {
                address =
                    checkOutInteractionViewModel.customerRequest?.customer?.addresses!!.get(1)
            }
        } else {
            address = checkOutViewModel.getSelectedAddress()
        }
        // The add-card result, progress flag and error are reset each time this view is created,
        // so values from an earlier attempt are not present when the form opens.
        checkOutInteractionViewModel.addCardResult.value = null
        checkOutInteractionViewModel.isAddCardInProgress.value = false
        checkOutInteractionViewModel.addCardError.value = null

        address?.let {
            binding.layoutAddress.visibility = View.VISIBLE
            binding.textAddress.text = formatAddress(
                requireContext(),
                it
            )
            // Tapping change stores the address currently shown as the selected address in the
            // checkout view model.
            binding.buttonChangeAddress.setOnClickListener {
                checkOutViewModel.setSelectedAddress(address)
            }

        } ?: run {
            binding.layoutAddress.visibility = View.GONE
        }


        // Each payment type from the cart total is matched to a brand icon by a case-insensitive
        // search of its icon URL. The when takes the first matching branch, so a URL naming two
        // brands fills only the earlier of amex, mastercard and visa. A type with a null or
        // unmatched URL loads nothing, and a null cart total skips the loop.
        checkOutViewModel.cartTotal
            ?.extensionAttributes
            ?.paymentTypes
            ?.forEach {

                when {
                    it.iconUrl?.contains("amex", true) == true -> {
                        Glide.with(binding.imageAmex)
                            .load(it.iconUrl)
                            .into(binding.imageAmex)
                    }

                    it.iconUrl?.contains("mastercard", true) == true -> {
                        Glide.with(binding.imageMastercard)
                            .load(it.iconUrl)
                            .into(binding.imageMastercard)
                    }

                    it.iconUrl?.contains("visa", true) == true -> {
                        Glide.with(binding.imageVisa)
                            .load(it.iconUrl)
                            .into(binding.imageVisa)
                    }
                }
            }


    }

    /**
     * Called from every field watcher and once during setup, so the button follows the current
     * texts of all fields.
     */
    private fun updateSubmitButtonState() {
        binding.buttonSubmit.isEnabled = isFormValid()
    }

    /**
     * The checks run in order and the first failure returns false. They require the expiry year
     * and month to be present, the month to be valid, the expiry not to be in the past and the
     * year to have two or more characters. The CVV length goes to isLengthInRange with bounds 3
     * and 4, the name must be present and pass isValidName, and the card number length goes to
     * isLengthInRange with bounds 13 and 19.
     */
    private fun isFormValid(): Boolean {

        if (binding.viewExpiryDate.inputYear.editText?.text.isNullOrBlank()) {
            return false
        }
        val yearText = binding.viewExpiryDate.inputYear.editText?.text?.toString() ?: ""
        val monthText = binding.viewExpiryDate.inputMonth.editText?.text?.toString() ?: ""
        if (yearText.isBlank() || monthText.isBlank() || !isValidMonth(monthText)) {
            return false
        }

        // Holds the entered year read as a number; the year and month texts were both already
        // checked as non-blank.
        val currentYear = yearText.toInt()
        val monthEditText: Int = monthText.toInt()

        // The expiry date must not lie in the past
        val simpleDateFormat = SimpleDateFormat("yy MM", Locale.ENGLISH)
        // The parsed date is midnight on the first day of the month, so the current month has
        // already passed that moment; the date is moved to the next month, so the current month passes.
        val date = simpleDateFormat.parse("$currentYear $monthEditText")
        // Calendar rolls the year over, so an expiry in month 12 becomes month 1 of the following
        // year before the comparison.
        date?.let { it.time = Calendar.getInstance().apply { time = it; add(Calendar.MONTH, 1) }.timeInMillis }
        val now = Date()

        // Date equality compares milliseconds, so an expiry moment exactly equal to now also
        // passes; a null date fails both tests.
        if (date?.after(now) == true || date == now)
            Unit
        else {
            return false
        }

        if (binding.viewExpiryDate.inputMonth.editText?.text.isNullOrEmpty()) {
            return false
        } else if (binding.viewExpiryDate.inputYear.editText!!.text.length < 2) {
            return false
        } else if (binding.viewExpiryDate.inputCvv.editText?.text.isNullOrEmpty()) {
            return false
        } else if (!isLengthInRange(3, 4, binding.viewExpiryDate.inputCvv.editText?.text?.length ?: 0)) {
            return false
        } else if (binding.inputNameOnCard.editText?.text.isNullOrEmpty()) {
            return false
        } else if (!isValidName(binding.inputNameOnCard.editText?.text?.toString() ?: "")) {
            return false
        } else if (binding.inputCardNumber.editText?.text.isNullOrEmpty()) {
            return false
        } else if (!isLengthInRange(13, 19, binding.inputCardNumber.editText?.text?.toString()?.length ?: 0)) {
            return false
        } else {
            return true
        }
    }

}
