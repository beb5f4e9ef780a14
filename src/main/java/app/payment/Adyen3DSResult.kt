/*
 * Payment result wrapping an Adyen 3DS response; WebPaymentLambda loads its HTML.
 */
package app.payment

import com.garnelia.levelshoes.data.models.payment.Adyen3DSResponse

data class Adyen3DS(val data: Adyen3DSResponse) : PaymentResult()
