/*
 * Wraps a successful payment response as one kind of PaymentResponse.
 */
package app.payment

import com.garnelia.levelshoes.data.models.payment.SuccessfulPaymentResponse

data class OrderSuccess(val data: SuccessfulPaymentResponse) : PaymentResponse()
