/*
 * Starts a payment session: submit posts the payload that buildCheckoutPayload makes from the
 * save-card flag, the optional amount and the billing info to the payment-start URL for paymentId,
 * with auth headers from the given token.
 */
package app.cart

import app.analytics4.AppUtils
import app.network2.ServerUrlBuilder
import app.payment.PaymentType

class CreatePaymentCall(
    private val repository: CheckoutRepository3,
    private val authToken: String,
    private val paymentId: String,
    private val saveCard: Boolean,
    private val amount: Double?,
    private val billingInfo: PaymentType
) {
    /**
     * The response is returned as Any, so the caller must cast it.
     */
    suspend fun submit(): Any {
        return repository.checkOutApi.postStartPaymentSession(
            AppUtils.authHeaders(authToken),
            ServerUrlBuilder
                .getPaymentStartUrl(
                    repository.configurationRepository.getServerUrls(),
                    paymentId
                ),
            repository.buildCheckoutPayload(
                saveCard, amount, billingInfo
            )
        )
    }
}
