package app.cardpayment

import com.garnelia.levelshoes.ui.orderreview.views.paymentmethod.AddCreditDebitCardFragment

/**
 * Text change handler of the card form: [kind] 0 validates the CVV, 1 formats and
 * validates the expiry date, any other value validates the name.
 */
class CardFormTextWatcher(
    val fragment: AddCreditDebitCardFragment,
    val kind: Int,
) : (String, Int, Int) -> Unit {

    override fun invoke(text: String, previousLength: Int, currentLength: Int) {
        // Reorders the arguments into onTextChanged's order.
        onTextChanged(previousLength, currentLength, text)
    }

    fun onTextChanged(
        previousLength: Int,
        currentLength: Int,
        text: String,
    ) {
        when (kind) {
            0 -> fragment.validateCvv()
            1 -> {
                // A longer text counts as typing. An equal or shorter one counts as deleting.
                val isAIE = currentLength > previousLength
                val date = text.replace("/", "")

                with(fragment.binding.viewCustomCreditCardExpiryDate) {
                    val pos = selectionStart

                    // Insert the separator after the month while typing, drop it again while deleting
                    if (isAIE) {
                        // Typing a second month digit turns "12" into "12/" and moves the cursor
                        // past the slash.
                        if (date.length == 2 && !text.contains("/")) {
                            setText("${date}/")
                            setSelection(pos + 1)
                        }
                    } else if (date.length < 2 && text.contains("/")) {
                        setText(date)
                        setSelection(minOf(pos, date.length))
                    }
                }

                // Validates after every change, including the text set above.
                fragment.validateExpiryDate()
            }
            else -> fragment.validateName()
        }
    }

}
