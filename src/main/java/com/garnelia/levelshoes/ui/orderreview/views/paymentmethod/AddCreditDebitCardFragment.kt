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
import app.cardpayment.CardType
import app.zendaren.PaymentMethodAdapter
import cardutils.detectCardNetwork
import cardutils.setupFlexboxLayout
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

    private val viewModel: OrderReviewViewModel by activityViewModels()
    private lateinit var binding: FragmentAddCreditDebitCardBinding
    private var subTypes: List<SubType> = emptyList()
    private var selectedImage: Image? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_add_credit_debit_card, container, false)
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
            binding.recyclerView.run {
                setupFlexboxLayout()
                setHasFixedSize(true)
                // Only the icons of the subtypes are passed to the adapter, in their original
                // order.
                adapter = PaymentMethodAdapter(paymentMethod.subTypes.orEmpty().map { it.icon })
            }
        }

        // A non-null flow means an existing card is being edited. The title and button switch to
        // update/save, and the CVV is not prefilled.
        val paymentMethod = viewModel.getPaymentFlow()
        if (paymentMethod != null) {
            with(binding) {
                toolbar.text =
                    getString(R.string.fragment_add_credit_debit_card_update_title)
                viewCustomCreditCardName.setText(paymentMethod.name)
                viewCustomCreditCardNumber.setText(paymentMethod.cardNumber)
                viewCustomCreditCardExpiryDate.setText(paymentMethod.expiryDate)
                buttonAddCard.text = getString(R.string.fragment_add_credit_debit_card_save)
                CustomCreditCardView.updateEndIcon(viewCustomCreditCardCvv, true)
            }
            paymentMethod.icon?.let {
                binding.viewCustomCreditCardNumber.showCardImage(icon = it)
                selectedImage = it
            }
        } else {
            // Deferred to a later main-thread pass, after onViewCreated has returned.
            binding.root.post {
                setupDefaultPaymentMethod()
            }
        }
        with(binding){
            with(viewCustomCreditCardName) {
                // Capitalize words and filter the typed name
                binding.editText.inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS
                binding.editText.filters = arrayOf<InputFilter>(LettersOnlyFilter())
                onValidated = { validateName() }
                onFocusChanged = { hasFocus -> if (!hasFocus) validateName() }
                onDoneClick = { validateName() }
            }
            with(viewCustomCreditCardNumber) {
                setImeActionDone()
                setPaddingEnd(viewModel.repository.settings.getPaddingEnd())
                // Forces left-to-right so card digits keep their order in right-to-left locales.
                binding.editText.textDirection = View.TEXT_DIRECTION_LTR
                // The first change comes from filling in the field, so it is not validated
                var isFirstValidation = true
                onValidated = {
                    if (isFirstValidation) {
                        isFirstValidation = false
                    } else {
                        validateCardNumber()
                    }
                }
                onFocusChanged = { hasFocus -> if (!hasFocus) validateCardNumber() }
                onDoneClick = { validateCardNumber() }
            }
            with(viewCustomCreditCardExpiryDate) {
                setImeActionDone()
                onValidated = { validateExpiryDate() }
                onFocusChanged = { hasFocus -> if (!hasFocus) validateExpiryDate() }
                onDoneClick = { validateExpiryDate() }
            }
            with(viewCustomCreditCardCvv) {
                binding.editText.imeOptions = EditorInfo.IME_ACTION_DONE
                onValidated = { validateCvv() }
                onFocusChanged = { hasFocus -> if (!hasFocus) validateCvv() }
                imageClose.setOnClickListener {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                onImeAction = { validateCvv() }
            }
            // All four validators run without short-circuiting, so every invalid field shows its
            // error at once. Their results are not combined here.
            buttonAddCard.setOnClickListener {
                validateName()
                validateCardNumber()
                validateExpiryDate()
                validateCvv()
            }
        }
    }

    /**
     * Takes the first payment method whose type is a credit card type. With none, the subtype icon
     * list is left unset.
     */
    private fun getCreditDebitPaymentMethod(): PaymentMethod? {
        return viewModel.getPaymentMethods().firstOrNull { PaymentType.isCreditCardType(it.type) }
    }

    fun validateName(): Boolean {
        // A name made only of whitespace is treated as empty.
        return if (binding.viewCustomCreditCardName.getText().trim().isEmpty()) {
            binding.viewCustomCreditCardName.setErrorMessage(
                getString(
                    R.string.fragment_add_credit_debit_card_cannot_be_empty,
                    getString(R.string.fragment_add_credit_debit_card_name)
                )
            )
            false
        } else {
            binding.viewCustomCreditCardName.hideError()
            true
        }
    }

    fun validateCardNumber(): Boolean {
        val number = binding.viewCustomCreditCardNumber.getText().trim()

        val errorMessage = when {
            number.isEmpty() -> getString(
                R.string.fragment_add_credit_debit_card_cannot_be_empty,
                getString(R.string.fragment_add_credit_debit_card_number)
            )

            // Spaces are stripped so the length range counts digits only.
            !isValidCardNumber(number.replace(" ", "")) -> getString(
                R.string.fragment_add_credit_debit_card_invalid_payment_card_number
            )

            else -> null
        }

        return if (errorMessage != null) {
            binding.viewCustomCreditCardNumber.setErrorMessage(errorMessage)
            false
        } else {
            binding.viewCustomCreditCardNumber.hideError()
            true
        }
    }

    fun validateExpiryDate(): Boolean {
        val date = binding.viewCustomCreditCardExpiryDate.getText().trim()

        val errorMessage = when {
            date.isEmpty() -> getString(
                R.string.fragment_add_credit_debit_card_cannot_be_empty,
                getString(R.string.fragment_add_credit_debit_expiry_date)
            )

            !isValidExpiryDate(date) -> getString(
                R.string.fragment_add_credit_debit_card_invalid_expiry_date
            )

            else -> null
        }

        return if (errorMessage != null) {
            binding.viewCustomCreditCardExpiryDate.setErrorMessage(errorMessage)
            false
        } else {
            binding.viewCustomCreditCardExpiryDate.hideError()
            true
        }
    }

    fun validateCvv(): Boolean {
        val cvv = binding.viewCustomCreditCardCvv.getText().trim()
        val cleanCardNumber =
            binding.viewCustomCreditCardNumber.getText().replace(" ", "").replace(" ", "")

        val errorMessage = when {
            cvv.isEmpty() -> getString(
                R.string.fragment_add_credit_debit_card_cannot_be_empty,
                getString(R.string.fragment_add_credit_debit_card_cvv)
            )

            // The expected CVV length depends on the network detected from the card number field,
            // not from the CVV itself.
            !isValidCvv(cvv, detectCardNetwork(cleanCardNumber)) -> getString(
                R.string.fragment_add_credit_debit_card_invalid_security_number
            )

            else -> null
        }

        return if (errorMessage != null) {
            binding.viewCustomCreditCardCvv.setErrorMessage(errorMessage)
            false
        } else {
            binding.viewCustomCreditCardCvv.hideError()
            true
        }
    }

    // Expects MM/YY and rejects months before the current one
    private fun isValidExpiryDate(date: String): Boolean {
        // Only two-digit years from 20 to 99 and months 01 to 12 match. Anything else, such as
        // "1/25" or "13/30", fails here.
        if (!Regex("^(0[1-9]|1[0-2])/([2-9][0-9])$").matches(date)) {
            return false
        }
        // toInt cannot fail here, because the regex above guarantees two numeric parts.
        val parts = date.split("/").map { it.toInt() }
        val month = parts[0]
        val year = parts[1]
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so 1 is added to compare against the 01–12 month field.
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        // Keeps only the last two digits of the year to match the YY format. The current month
        // still counts as valid.
        val currentYear = calendar.get(Calendar.YEAR) % 100
        return year > currentYear || year == currentYear && month >= currentMonth
    }

    // Checks the length allowed for the detected card type and the Luhn checksum
    private fun isValidCardNumber(cleanNumber: String): Boolean {
        // A number whose network cannot be detected is rejected before the length and checksum
        // checks.
        val cardType = detectCardNetwork(cleanNumber) ?: return false
        // The when has no else branch, so each new CardType needs its own length range here.
        val lengthRange = when (cardType) {
            CardType.AMEX -> 15..15
            CardType.MASTERCARD -> 16..16
            CardType.MAESTRO -> 16..19
            CardType.VISA_ELECTRON -> 13..16
            CardType.VISA -> 16..16
            CardType.DISCOVER -> 16..19
            CardType.DINERS_CLUB -> 14..14
            CardType.MADA -> 16..19
        }
        if (cleanNumber.length !in lengthRange) {
            return false
        }
        // Luhn check on the reversed digits. Every second digit from the right is doubled, and 9
        // is subtracted when the result exceeds 9. Example: "59" reverses to 9,5; 5 doubles to 10,
        // minus 9 gives 1; 9 + 1 = 10, so the number passes. Every character must be a digit,
        // because digitToInt throws otherwise.
        val digits = cleanNumber.reversed().map { it.digitToInt() }
        var sum = 0
        digits.forEachIndexed { index, digit ->
            var value = digit
            if (index % 2 == 1) {
                value *= 2
                if (value > 9) {
                    value -= 9
                }
            }
            sum += value
        }
        return sum % 10 == 0
    }

    // American Express uses a four digit security code, the other cards three
    private fun isValidCvv(cvv: String, cardType: CardType?): Boolean {
        // A null or unrecognised card type falls back to a three digit code.
        val cvvLength = if (cardType?.id == CardType.AMEX.id) 4 else 3
        return cvv.length == cvvLength
    }

    override fun onResume() {
        super.onResume()
        // Clears any name error each time the fragment resumes. The other fields keep their error
        // state.
        binding.viewCustomCreditCardName.hideError()
    }

    companion object {

        /**
         * Dispatches to the validator matching the view id. Views with any other id are ignored.
         */
        fun validateField(
            fragment: AddCreditDebitCardFragment,
            customView: CustomCreditCardView
        ) {
            when (customView.id) {
                R.id.viewCustomCreditCardName -> fragment.validateName()
                R.id.viewCustomCreditCardNumber -> fragment.validateCardNumber()
                R.id.viewCustomCreditCardExpiryDate -> fragment.validateExpiryDate()
                R.id.viewCustomCreditCardCvv -> fragment.validateCvv()
            }
        }
    }
}
