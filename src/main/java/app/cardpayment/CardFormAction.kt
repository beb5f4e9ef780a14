package app.cardpayment

import android.os.Bundle
import app.cardutils.SdkUtils
import com.garnelia.levelshoes.ui.orderreview.views.paymentmethod.AddCreditDebitCardFragment

/**
 * Card form action chosen by [kind]: 0 shows the CVV info sheet, 1 focuses the CVV,
 * 2 the card number and any other value the expiry date field.
 */
class CardFormAction(
    val fragment: AddCreditDebitCardFragment,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // Reads the number as it is at the moment of the tap.
                val cardNumber = fragment.binding.viewCustomCreditCardNumber.text
                CvvInfoBottomSheet().apply {
                    arguments = Bundle().apply {
                        // Spaces are removed before the type lookup, so "4111 1111" is looked up
                        // as "41111111".
                        putString("payment_card_id", SdkUtils.getCardTypeId(cardNumber.replace(" ", "")))
                    }
                    val fragmentManager = fragment.childFragmentManager
                    if (!isAdded) {
                        show(fragmentManager, CvvInfoBottomSheet.TAG)
                    }
                }
            }
            // The other kinds only move focus and change no field content.
            1 -> fragment.binding.viewCustomCreditCardCvv.requestInputFocus()
            2 -> fragment.binding.viewCustomCreditCardNumber.requestInputFocus()
            else -> fragment.binding.viewCustomCreditCardExpiryDate.requestInputFocus()
        }
    }
}
