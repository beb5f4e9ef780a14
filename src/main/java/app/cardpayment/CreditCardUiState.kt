package app.cardpayment

import com.garnelia.levelshoes.data.models.common.Image

/**
 * Holds the form's field texts as entered. icon is null when no card image was chosen.
 */
data class CreditCardUiState(
    val name: String,
    val cardNumber: String,
    val expiryDate: String,
    val cvv: String,
    val icon: Image?,
) {
    /** The name on the card, as the payment form calls it. */
    val cardHolderName: String get() = name
}
