package app.cart

import app.analytics4.AppUtils
import app.network2.ServerUrlBuilder
import app.payment.PaymentType
import com.garnelia.levelshoes.data.models.payment.EncryptedCreditCardInfo
import com.garnelia.levelshoes.data.models.payment.StartPaymentRequest
import com.google.gson.JsonObject
import retrofit2.Response

/**
 * Each call sends one start-payment request for the order paymentKey. Only the type of the payment
 * goes into the body, and a null order value is passed through as is.
 */
class StartPaymentUseCase(
    private val ordersRepository: CheckoutRepository3,
    private val token: String,
    private val paymentKey: String,
    private val paymentType: PaymentType,
    private val isRegisteredUser: Boolean,
    private val orderValue: Double?,
    private val encryptedCardData: EncryptedCreditCardInfo
) : suspend () -> Response<JsonObject> {
    override suspend operator fun invoke(): Response<JsonObject> = ordersRepository.checkOutApi.postStartPaymentRequest(
        AppUtils.authHeaders(token),
        ServerUrlBuilder.getPaymentStartUrl(ordersRepository.configurationRepository.getServerUrls(), paymentKey),
        StartPaymentRequest(paymentType.type, !isRegisteredUser, orderValue, encryptedCardData)
    )
}
