package app.cart

import app.analytics4.AppUtils
import app.network2.ServerUrlBuilder
import app.payment.PaymentType
import com.garnelia.levelshoes.data.models.payment.EncryptedCreditCardInfo
import com.garnelia.levelshoes.data.models.payment.StartPaymentRequest

/**
 * Each call sends one start-payment request for orderId. Only the type of cartItem goes into the
 * body, and a null amount is passed through as is.
 */
class StartPaymentUseCase(private val session: AppSession, private val token: String, private val orderId: String, private val cartItem: PaymentType, private val saveCard: Boolean, private val amount: Double?, private val cardInfo: EncryptedCreditCardInfo) {
    suspend operator fun invoke() = session.shoppingBagApi.postStartPaymentRequest(
        header = AppUtils.authHeaders(token),
        startUrl = ServerUrlBuilder.getPaymentStartUrl(session.configurationRepository.getServerUrls(), orderId),
        data = StartPaymentRequest(cartItem.type, saveCard, amount, cardInfo)
    )
}
