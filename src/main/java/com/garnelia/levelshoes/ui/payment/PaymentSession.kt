package com.garnelia.levelshoes.ui.payment

import com.garnelia.levelshoes.data.models.payment.EncryptedCreditCardInfo

/** The models of the web payment flow: the order created for the bag and the payment session for it. */
object PaymentSession {

    /** orderId is the number of an order already placed; it is null while the order waits for payment. */
    data class CreateOrderResponseDomain(
        val orderId: String?,
        /** The placed order's JSON, as the order success screen reads it; null while unpaid. */
        val order: String? = null,
        val paymentUrl: String? = null
    )

    /** Starts paying for the bag's quote with one method; a card payment also carries the encrypted card. */
    data class StartPaymentRequest(
        val grandTotal: Double?,
        val quoteId: String,
        val paymentMethod: String,
        val redirectUrl: String,
        val isRegisteredUser: Boolean,
        val encryptedCardData: EncryptedCreditCardInfo?,
        val cardPublicKey: String?
    )

    /**
     * The order of a session and the page that takes its payment: paymentUrl and redirectUrl are
     * the page to open, htmlContent a page to render against redirectUrl.
     */
    data class PaymentResponseDomain(
        val orderId: String?,
        /** The placed order's JSON, as the order success screen reads it; null while unpaid. */
        val order: String? = null,
        val paymentUrl: String? = null,
        val redirectUrl: String? = null,
        val htmlContent: String? = null
    )

    /** The status of a placed order as the order service reports it, e.g. "processing". */
    data class OrderStatusDomain(
        val orderId: String?,
        val status: String?
    )
}

/** One order's method, by its code. */
data class PaymentOptions(
    val methodCode: String,
)

/** Creates the order for the quote with the chosen method; the tax identifier is sent when given. */
data class CreateOrderRequestDTO(
    val quoteId: String,
    val paymentOptions: PaymentOptions,
    val customerTaxIdentifier: String = ""
)

/** The card the card form confirms; the expiry is split into month and year. */
data class PaymentConfirmRequest(
    val paymentOptionId: String,
    val ccCardType: String,
    val ccCardNumber: String,
    val ccCardExpMonth: String,
    val ccCardExpYear: String,
    val ccCardCvv: String
)

/** The card form page to render: htmlContent against the base URL redirectUrl. */
data class PaymentConfirmResponse(
    val redirectUrl: String?,
    val htmlContent: String?
)
