/*
 * Wraps an Adyen 3DS response as one kind of PaymentResponse.
 */
package app.payment

import com.garnelia.levelshoes.data.models.payment.Adyen3DSResponse

data class Adyen3DSConfirmation(val data: Adyen3DSResponse) : PaymentResponse()
