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

    /** The card's bank identification number: the first six digits of its number. */
    val binValue: String get() = cardNumber.filter { it.isDigit() }.take(6)

    /** The id of the card's type, told by its number; empty when no type matches. */
    val cardType: String get() = app.cardutils.SdkUtils.getCardTypeId(cardNumber)

    /** The expiry date as entered, MM/YY. */
    val cardExpiryValue: String get() = expiryDate

    val cardCVV: String get() = cvv

    /** The form takes no tax identifier, so none is sent. */
    val customerTaxIdentifier: String get() = ""
}
