/*
 * Routes a focus change on one card form field to the fragment's shared validateField, passing the
 * matching custom view from the fragment's binding. Every field is validated only when it loses
 * focus. The expiry date field also shows a format hint while it has focus.
 */
package app.cardpayment

import com.garnelia.levelshoes.ui.orderreview.views.paymentmethod.AddCreditDebitCardFragment
import com.levelshoes.R

/**
 * Focus change handler of the card form fields, [kind] selects the field:
 * 0 CVV, 1 expiry date, 2 name, any other value card number.
 */
class CardFieldFocusListener(
    val fragment: AddCreditDebitCardFragment,
    val kind: Int,
) : (Boolean) -> Unit {

    override fun invoke(hasFocus: Boolean) {
        when (kind) {
            0 -> if (!hasFocus)
                AddCreditDebitCardFragment.validateField(fragment, fragment.binding.viewCustomCreditCardCvv)
            // On gaining focus, the hint is set from the format string resource, and then the view
            // is asked to take input focus.
            1 -> if (hasFocus) {
                fragment.binding.viewCustomCreditCardExpiryDate.apply {
                    setExpiryDateHint(fragment.getString(R.string.fragment_add_credit_debit_card_expiry_date_format))
                    requestInputFocus()
                }
            } else {
                // The hint is cleared before validating, so the placeholder does not stay once the
                // field is left.
                fragment.binding.viewCustomCreditCardExpiryDate.setExpiryDateHint("")
                AddCreditDebitCardFragment.validateField(fragment, fragment.binding.viewCustomCreditCardExpiryDate)
            }
            2 -> if (!hasFocus)
                AddCreditDebitCardFragment.validateField(fragment, fragment.binding.viewCustomCreditCardName)
            else -> if (!hasFocus)
                AddCreditDebitCardFragment.validateField(fragment, fragment.binding.viewCustomCreditCardNumber)
        }
    }
}
