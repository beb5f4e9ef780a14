/*
 * Prepares Google Pay and card data for payment requests. writeConfig copies a GooglePayConfig
 * into a JSONObject the caller supplies, and encryptCardDetails validates a card form state and
 * encrypts it with Adyen's CardEncrypter. The two functions share no state and can be called in
 * any order.
 */
package app.payment

import app.cardpayment.CreditCardUiState
import com.adyen.checkout.cse.CardEncrypter
import com.adyen.checkout.cse.UnencryptedCard
import com.garnelia.levelshoes.data.models.payment.EncryptedCreditCardInfo
import com.garnelia.levelshoes.data.models.payment.GooglePayConfig
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object GooglePayRequestBuilder {
    /**
     * Writes the Google Pay JSON Configuration into a given JSONObject
     *
     * @throws JSONException
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun writeConfig(config: GooglePayConfig, json: JSONObject) {
        val merchantInfo = JSONObject()
        // A missing merchant name is written as an empty string, while merchantId is added only
        // when it is present.
        merchantInfo.put("merchantName", config.merchantInfo?.merchantName ?: "")
            .let {
                config.merchantInfo?.merchantId?.let { merchantId ->
                    merchantInfo.put("merchantId", merchantId)
                }
            }

        val transactionInfo = JSONObject()
        // The country code is upper-cased with Locale.ROOT so that device locale rules, such as
        // the Turkish dotted i, cannot alter it.
        transactionInfo
            .put("totalPrice", config.transactionInfo.totalPrice)
            .put("totalPriceStatus", config.transactionInfo.totalPriceStatus)
            .put(
                "countryCode",
                config.transactionInfo.countryCode.uppercase(Locale.ROOT)
            )
            .put("currencyCode", config.transactionInfo.currencyCode)
        val shippingAddressParams = JSONObject()
        shippingAddressParams
            .put(
                "phoneNumberRequired", config.shippingAddressParameters.phoneNumberRequired
            )
            .put(
                "allowedCountryCodes",
                JSONArray(config.shippingAddressParameters.allowedCountryCodes)
            )
        // JSONObject.put replaces any existing key of the same name, so these four entries
        // overwrite whatever the caller's object held under them.
        json.put("merchantInfo", merchantInfo)
        json.put("transactionInfo", transactionInfo)
        json.put("shippingAddressParameters", shippingAddressParams)
        json.put("shippingAddressRequired", config.shippingAddressRequired)
    }

    /**
     * Encrypts the card fields with the given public key.
     * Returns null when the card details, the key or the expiry date are missing or invalid.
     */
    fun encryptCardDetails(cardDetails: CreditCardUiState?, publicKey: String?): EncryptedCreditCardInfo? {
        if (cardDetails == null || publicKey == null) return null
        // The expiry date is expected as MM/YY
        val expiryParts = cardDetails.expiryDate.split("/")
        // A date without exactly one slash does not split into two parts and yields null.
        val expiryDate = if (expiryParts.size == 2) {
            val month = expiryParts[0]
            val year = expiryParts[1]
            // Each part must be two characters long: 07/25 gives month 07 and year 2025, while
            // 7/25 or 07/2025 give null.
            if (month.length == 2 && year.length == 2) ExpiryDate(month, "20" + year) else null
        } else {
            null
        }
        if (expiryDate == null) return null
        val unencryptedCard = UnencryptedCard.Builder()
            .setHolderName(cardDetails.name)
            .setNumber(cardDetails.cardNumber.replace(" ", ""))
            .setExpiryDate(expiryDate.month, expiryDate.year)
            .setCvc(cardDetails.cvv)
            .build()
        // A key the encrypter refuses gives no card, like a missing key.
        val encryptedCard = try {
            // Only IllegalArgumentException is caught; any other exception from the encrypter
            // propagates to the caller.
            CardEncrypter.encryptFields(unencryptedCard, publicKey)
        } catch (e: IllegalArgumentException) {
            return null
        }
        val number = encryptedCard.encryptedCardNumber
        val expiryMonth = encryptedCard.encryptedExpiryMonth
        val expiryYear = encryptedCard.encryptedExpiryYear
        // Number, month and year must all come back encrypted; a missing encrypted security code
        // becomes an empty string instead of failing.
        return if (number != null && expiryMonth != null && expiryYear != null) {
            EncryptedCreditCardInfo(
                cardDetails.name,
                number,
                expiryMonth,
                expiryYear,
                encryptedCard.encryptedSecurityCode ?: ""
            )
        } else {
            null
        }
    }
}
