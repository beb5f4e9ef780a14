package app.payment

import com.garnelia.levelshoes.data.models.payment.SuccessfulPaymentResponse

/**
 * Only this result is sent to order handling by variant 3.
 */
data class Success(val data: SuccessfulPaymentResponse) : PaymentResult()
