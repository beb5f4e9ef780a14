/*
 * Posts the checkout payload for an order. submit builds it with buildCheckoutPayload from the
 * save-card flag, optional amount and billing info, and sends it with the token's auth headers to
 * the payment-start URL for paymentId.
 */
package app.cart

import app.analytics4.AppUtils
import app.network2.ServerUrlBuilder
import app.payment.PaymentType

class SubmitPaymentCall(
    private val repository: CheckoutRepository3,
    private val authToken: String,
    private val paymentId: String,
    private val saveCard: Boolean,
    private val amount: Double?,
    private val billingInfo: PaymentType
) {
    /**
     * Same URL and payload as CreatePaymentCall, but sent through postOrderSuccess; the result is
     * untyped.
     */
    suspend fun submit(): Any {
        return repository.checkOutApi.postOrderSuccess(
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
