/*
 * Lets the shopper enter or edit a payment card in the order review flow and checks each field
 * before use. Setup reads the shared order review view model twice: once for the credit card
 * payment method, whose subtype icons fill a list and limit which network icons can appear, and
 * once for a stored card, whose name, number and expiry prefill the form. Each field's view gets
 * listener objects built with this fragment and an integer. The four public validate methods each
 * trim their field's text, show or clear that field's error and return whether it passed.
 * validateField picks one of them by view id.
 */
package com.garnelia.levelshoes.ui.orderreview.views.paymentmethod

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import app.cardpayment.BaseHiltAddCardFragment
import app.cardpayment.CardFieldFocusListener
import app.cardpayment.CardFormAction
import app.cardpayment.CardFormClickListener
import app.cardpayment.CardFormTextWatcher
import app.cardpayment.CardType
import app.cardutils.SdkUtils
import app.zendaren.PaymentMethodAdapter
import com.garnelia.levelshoes.data.models.common.Image
import com.garnelia.levelshoes.data.models.orderreview.PaymentMethod
import com.garnelia.levelshoes.data.models.orderreview.SubType
import com.garnelia.levelshoes.ui.common.views.CustomCreditCardView
import com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel
import com.levelshoes.R
import app.databinding.FragmentAddCreditDebitCardBinding
import dagger.hilt.android.AndroidEntryPoint
import app.background.LettersOnlyFilter
import java.util.Calendar
import app.payment.PaymentType

@AndroidEntryPoint
class AddCreditDebitCardFragment : BaseHiltAddCardFragment() {

    /**
     * Scoped to the hosting activity, so the payment methods and the stored card read here are the
     * ones the order review screens share.
     */
    val viewModel: OrderReviewViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; touching it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentAddCreditDebitCardBinding
    /**
     * Stays empty when no credit card payment method exists, and then showCardNetwork never finds
     * an icon to show.
     */
    private var subTypes: List<SubType> = emptyList()

    /**
     * The icon of the card network the number belongs to, shown in the number field.
     */
    var selectedImage: Image? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_add_credit_debit_card, container, false)
        // The inflated view is bound and the binding's root returned, so both name the same
        // hierarchy.
        binding = FragmentAddCreditDebitCardBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup hints
        with(binding) {
            viewCustomCreditCardName.setHint(getString(R.string.fragment_add_credit_debit_card_name_on_card))
            viewCustomCreditCardNumber.setHint(getString(R.string.fragment_add_credit_debit_card_debit_number))
            viewCustomCreditCardExpiryDate.setHint(getString(R.string.fragment_add_credit_debit_card_expiry_date))
            viewCustomCreditCardCvv.setHint(getString(R.string.fragment_add_credit_debit_card_cvv))
        }

        // Setup subtypes
        getCreditDebitPaymentMethod()?.let { paymentMethod ->
            subTypes = paymentMethod.subTypes.orEmpty()
            // The adapter gets a copy of the subtype icons in subtype order; an empty list simply
            // shows no icons.
            binding.recyclerView.run {
                SdkUtils.setupFlexboxLayout(this)
                setHasFixedSize(true)
                adapter = PaymentMethodAdapter(ArrayList(subTypes.map { it.icon }))
            }
        }

        // A stored card means an existing card is being edited. The title and button switch to
        // update/save, and the CVV is not prefilled.
        val paymentMethod = viewModel.paymentFlow
        if (paymentMethod != null) {
            with(binding) {
                toolbar.text =
                    getString(R.string.fragment_add_credit_debit_card_update_title)
                viewCustomCreditCardName.setText(paymentMethod.name)
                viewCustomCreditCardNumber.setText(paymentMethod.cardNumber)
                viewCustomCreditCardExpiryDate.setText(paymentMethod.expiryDate)
                buttonAddCard.text = getString(R.string.fragment_add_credit_debit_card_save)
            }
            // The stored icon is also recorded as selectedImage, so typing that repeats the same
            // network does not redraw it.
            paymentMethod.icon?.let {
                binding.viewCustomCreditCardNumber.showCardImage(it)
                selectedImage = it
            }
        }
        with(binding) {
            // The CVV field always offers its info icon, whose tap shows where the code is.
            CustomCreditCardView.updateEndIcon(viewCustomCreditCardCvv, true)
            with(viewCustomCreditCardName) {
                // Capitalize words and filter the typed name
                binding.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                binding.editText.filters = arrayOf<InputFilter>(LettersOnlyFilter())
                // All three listeners of one field share one integer, and each field uses its own:
                // name 2, number 3, expiry 1, CVV 0.
                onValidated = CardFormTextWatcher(this@AddCreditDebitCardFragment, 2)
                onFocusChanged = CardFieldFocusListener(this@AddCreditDebitCardFragment, 2)
                onDoneClick = CardFormAction(this@AddCreditDebitCardFragment, 2)
            }
            with(viewCustomCreditCardNumber) {
                setImeActionDone()
                setPaddingEnd(viewModel.getLanguage())
                binding.editText.inputType = InputType.TYPE_CLASS_NUMBER
                // Keeps the digits reading left to right even when the layout runs right to left.
                binding.editText.textDirection = View.TEXT_DIRECTION_LTR
                // The field is filled in before this listener is attached, so every change is validated
                var isFirstValidation = false
                // The icon is updated before validation, so it follows the typed prefix even while
                // the incomplete number still shows an error.
                onValidated = { text, _, _ ->
                    showCardNetwork(text)
                    if (isFirstValidation) {
                        isFirstValidation = false
                    } else {
                        validateCardNumber()
                    }
                }
                onFocusChanged = CardFieldFocusListener(this@AddCreditDebitCardFragment, 3)
                onDoneClick = CardFormAction(this@AddCreditDebitCardFragment, 3)
            }
            with(viewCustomCreditCardExpiryDate) {
                setImeActionDone()
                binding.editText.inputType = InputType.TYPE_CLASS_DATETIME
                onValidated = CardFormTextWatcher(this@AddCreditDebitCardFragment, 1)
                onFocusChanged = CardFieldFocusListener(this@AddCreditDebitCardFragment, 1)
                onDoneClick = CardFormAction(this@AddCreditDebitCardFragment, 1)
            }
            with(viewCustomCreditCardCvv) {
                binding.editText.imeOptions = EditorInfo.IME_ACTION_DONE
                // The password variation masks the typed security code on screen.
                binding.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                onValidated = CardFormTextWatcher(this@AddCreditDebitCardFragment, 0)
                onFocusChanged = CardFieldFocusListener(this@AddCreditDebitCardFragment, 0)
                onDoneClick = CardFormAction(this@AddCreditDebitCardFragment, 0)
            }
            imageClose.setOnClickListener(CardFormClickListener(this@AddCreditDebitCardFragment, 0))
            // All four fields are validated; the card is kept and the form closed only when each
            // is valid.
            buttonAddCard.setOnClickListener(CardFormClickListener(this@AddCreditDebitCardFragment, 1))
        }
    }

    /**
     * Shows the icon of the network the typed number belongs to, when the payment method offers
     * that network.
     */
    private fun showCardNetwork(number: String) {
        // Spaces are stripped before detection. With no network found, the icon already shown
        // stays.
        val cardType = detectCardNetwork(number.replace(" ", "")) ?: return
        // A detected network the payment method does not list is ignored, e.g. a detected Amex
        // with only Visa and Mastercard subtypes leaves the icon unchanged.
        val icon = subTypes.firstOrNull { it.type.equals(cardType.id, ignoreCase = true) }?.icon ?: return
        if (icon == selectedImage) return
        selectedImage = icon
        binding.viewCustomCreditCardNumber.showCardImage(icon)
    }

    private fun getCreditDebitPaymentMethod(): PaymentMethod? {
        // Takes the first method whose type PaymentType accepts as a credit card; null when none,
        // and setup then skips the icon list.
        return viewModel.getPaymentMethods().firstOrNull { PaymentType.isCreditCardType(it.type) }
    }

    /**
     * The network the number belongs to by its leading digits, or null when it matches none.
     */
    private fun detectCardNetwork(cleanNumber: String): CardType? {
        val id = SdkUtils.getCardTypeId(cleanNumber)
        // Maps the id from SdkUtils back to the enum constant with the same id.
        return CardType.values().firstOrNull { it.id == id }
    }

    fun validateName(): Boolean {
        // Only emptiness is checked, so a name of spaces fails and any other text passes.
        return if (binding.viewCustomCreditCardName.text.trim().isEmpty()) {
            binding.viewCustomCreditCardName.setErrorMessage(
                getString(
                    R.string.fragment_add_credit_debit_card_cannot_be_empty,
                    getString(R.string.fragment_add_credit_debit_card_name)
                )
            )
            false
        } else {
            binding.viewCustomCreditCardName.clearError()
            true
        }
    }

    fun validateCardNumber(): Boolean {
        val number = binding.viewCustomCreditCardNumber.text.trim()

        val errorMessage = when {
            // Emptiness is tested first, so an empty field gets the "cannot be empty" message
            // rather than the invalid number one.
            number.isEmpty() -> getString(
                R.string.fragment_add_credit_debit_card_cannot_be_empty,
                getString(R.string.fragment_add_credit_debit_card_number)
            )

            // Spaces are removed so a grouped entry like "4111 1111 1111 1111" is judged on its 16
            // digits.
            !isValidCardNumber(number.replace(" ", "")) -> getString(
                R.string.fragment_add_credit_debit_card_invalid_payment_card_number
            )

            else -> null
        }

        return if (errorMessage != null) {
            binding.viewCustomCreditCardNumber.setErrorMessage(errorMessage)
            false
        } else {
            binding.viewCustomCreditCardNumber.clearError()
            true
        }
    }

    fun validateExpiryDate(): Boolean {
        val date = binding.viewCustomCreditCardExpiryDate.text.trim()

        val errorMessage = when {
            date.isEmpty() -> getString(
                R.string.fragment_add_credit_debit_card_cannot_be_empty,
                getString(R.string.fragment_add_credit_debit_expiry_date)
            )

            // The trimmed text must match the exact MM/YY form; "1/30" or "01/2030" fail before
            // any date comparison.
            !isValidExpiryDate(date) -> getString(
                R.string.fragment_add_credit_debit_card_invalid_expiry_date
            )

            else -> null
        }

        return if (errorMessage != null) {
            binding.viewCustomCreditCardExpiryDate.setErrorMessage(errorMessage)
            false
        } else {
            binding.viewCustomCreditCardExpiryDate.clearError()
            true
        }
    }

    fun validateCvv(): Boolean {
        val cvv = binding.viewCustomCreditCardCvv.text.trim()
        // The security code rule depends on the number field. Editing the number later does not
        // recheck the CVV here.
        val cleanCardNumber =
            binding.viewCustomCreditCardNumber.text.replace(" ", "").replace(" ", "")

        val errorMessage = when {
            cvv.isEmpty() -> getString(
                R.string.fragment_add_credit_debit_card_cannot_be_empty,
                getString(R.string.fragment_add_credit_debit_card_cvv)
            )

            // An unrecognised number gives a null network, which isValidCvv treats as needing
            // three digits.
            !isValidCvv(cvv, detectCardNetwork(cleanCardNumber)) -> getString(
                R.string.fragment_add_credit_debit_card_invalid_security_number
            )

            else -> null
        }

        return if (errorMessage != null) {
            binding.viewCustomCreditCardCvv.setErrorMessage(errorMessage)
            false
        } else {
            binding.viewCustomCreditCardCvv.clearError()
            true
        }
    }

    // Expects MM/YY and rejects months before the current one
    private fun isValidExpiryDate(date: String): Boolean {
        // Months 01 to 12 and two-digit years 20 to 99 only.
        if (!Regex("^(0[1-9]|1[0-2])/([2-9][0-9])$").matches(date)) {
            return false
        }
        // The regex guarantees both parts are digits, so toInt cannot fail here.
        val parts = date.split("/").map { it.toInt() }
        val month = parts[0]
        val year = parts[1]
        val calendar = Calendar.getInstance()
        // Calendar months count from zero, hence the plus one.
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        val currentYear = calendar.get(Calendar.YEAR) % 100
        // && binds tighter than ||. On March 2025 (currentYear 25, currentMonth 3) "03/25" and
        // "01/26" pass and "02/25" fails.
        return year > currentYear || year == currentYear && month >= currentMonth
    }

    // Checks the length allowed for the detected card type and the Luhn checksum
    private fun isValidCardNumber(cleanNumber: String): Boolean {
        // An unrecognised prefix fails at once. Networks missing from the when below also fail,
        // through its else branch.
        val cardType = detectCardNetwork(cleanNumber) ?: return false
        val lengthRange = when (cardType) {
            CardType.AMEX -> 15..15
            CardType.MASTERCARD -> 16..16
            CardType.MAESTRO -> 16..19
            CardType.VISA_ELECTRON -> 13..16
            CardType.VISA -> 16..16
            CardType.DISCOVER -> 16..19
            CardType.DINERS_CLUB -> 14..14
            CardType.MADA -> 16..19
            else -> return false
        }
        // Length is checked before the checksum. A 15-digit number detected as Visa fails even if
        // its checksum holds.
        if (cleanNumber.length !in lengthRange) {
            return false
        }
        // Reversing puts the check digit at index 0, so the odd indexes are every second digit
        // counted from the right.
        val digits = cleanNumber.reversed().map { it.digitToInt() }
        var sum = 0
        digits.forEachIndexed { index, digit ->
            var value = digit
            if (index % 2 == 1) {
                // A doubled value over 9 loses 9, which equals summing its two digits: 7 becomes
                // 14, then 5.
                value *= 2
                if (value > 9) {
                    value -= 9
                }
            }
            sum += value
        }
        // For "4111111111111111" the sum is 8 undoubled ones plus 14 from seven doubled ones plus
        // 8 from the doubled 4. That gives 30, which passes.
        return sum % 10 == 0
    }

    // American Express uses a four digit security code, the other cards three
    private fun isValidCvv(cvv: String, cardType: CardType?): Boolean {
        // Ids are compared, and a null network yields three digits.
        val cvvLength = if (cardType?.id == CardType.AMEX.id) 4 else 3
        return cvv.length == cvvLength
    }

    override fun onResume() {
        super.onResume()
        // Only the name field's error is cleared on return to the screen; the other fields keep
        // theirs.
        binding.viewCustomCreditCardName.clearError()
    }

    companion object {

        fun validateField(
            fragment: AddCreditDebitCardFragment,
            customView: CustomCreditCardView
        ) {
            // Views with any other id are ignored, and the Boolean from each validate method is
            // discarded.
            when (customView.id) {
                R.id.viewCustomCreditCardName -> fragment.validateName()
                R.id.viewCustomCreditCardNumber -> fragment.validateCardNumber()
                R.id.viewCustomCreditCardExpiryDate -> fragment.validateExpiryDate()
                R.id.viewCustomCreditCardCvv -> fragment.validateCvv()
            }
        }
    }
}
