package app.cardpayment

import androidx.navigation.fragment.NavHostFragment
import android.view.View
import app.payment.PaymentType
import com.garnelia.levelshoes.ui.orderreview.views.paymentmethod.AddCreditDebitCardFragment

/**
 * Click handler of the card form: [kind] 0 closes the form, any other value
 * validates the fields and stores the entered card before closing.
 */
class CardFormClickListener(
    val fragment: AddCreditDebitCardFragment,
    val kind: Int,
) : View.OnClickListener {

    /**
     * A kind of 0 only closes the form, and nothing entered is kept. Any other kind saves the card
     * first.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> NavHostFragment.findNavController(fragment).navigateUp()
            else -> if (fragment.validateName() && fragment.validateCardNumber() && fragment.validateExpiryDate() && fragment.validateCvv()) {
                // Runs only when all four validators pass. Because of &&, checking stops at the
                // first invalid field.
                fragment.binding.apply {
                    val creditCardState = CreditCardUiState(
                        viewCustomCreditCardName.text,
                        viewCustomCreditCardNumber.text,
                        viewCustomCreditCardExpiryDate.text,
                        viewCustomCreditCardCvv.text,
                        fragment.selectedImage,
                    )

                    with(fragment.viewModel) {
                        // The card is kept for the session first, so the method shown picks it
                        // up.
                        paymentFlow = creditCardState
                        getPaymentMethods().firstOrNull { PaymentType.isCreditCardType(it.type) }?.let { selectPaymentMethod(it) }
                    }
                }

                // Closes the form only after the card is stored. A failed validation leaves the
                // form open.
                NavHostFragment.findNavController(fragment).navigateUp()
            }
        }
    }
}
