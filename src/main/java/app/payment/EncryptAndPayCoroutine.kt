/*
 * Encrypts the entered card with the given public key, starts an Adyen credit card payment with
 * the encrypted data, and maps the JSON reply to a PaymentResult or an error for the UI. The steps
 * run in order: encryptCardDetails, then StartPaymentUseCase through LifecycleScopes.runInScope,
 * then classification of the reply by its keys, then one emit for the outcome after the loading
 * state.
 */
package app.payment

import androidx.lifecycle.liveData
import app.cardpayment.CreditCardUiState
import app.cart.StartPaymentUseCase
import com.google.gson.Gson
import app.lifecycle2.LifecycleScopes
import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.payment.Adyen3DSResponse
import com.garnelia.levelshoes.data.models.payment.SuccessfulPaymentResponse
import com.garnelia.levelshoes.ui.payment.WebPaymentViewModel
import com.levelshoes.R
import kotlinx.coroutines.Dispatchers

fun WebPaymentViewModel.encryptAndPayCoroutine(
    cardDetails: CreditCardUiState?,
    publicKey: String?,
    amount: Double?
) = liveData<ApiResource<PaymentResult>>(Dispatchers.IO) {
    val encryptedInfo = GooglePayRequestBuilder.encryptCardDetails(
        cardDetails = cardDetails,
        publicKey = publicKey
    )

    // A failed encryption emits only the error, with no loading state before it.
    if (encryptedInfo != null) {
        emit(ApiResource.loading())
        val response = LifecycleScopes.runInScope(
            StartPaymentUseCase(
                ordersRepository = ordersRepository,
                token = getAuthToken(),
                paymentKey = resolvePaymentKey(),
                paymentType = PaymentType.ADYEN_CREDIT_CARD,
                isRegisteredUser = isRegisteredUser(),
                orderValue = amount,
                encryptedCardData = encryptedInfo
            )
        )
        val data = response.data
        when (
            val parsed = when {
                data == null -> null
                // htmlData is tested first, so a reply that also carries greeting and sections is
                // still treated as a 3DS challenge.
                data.has("htmlData") ->
                    Adyen3DSConfirmation(Gson().fromJson(data, Adyen3DSResponse::class.java))
                // Both keys are needed; a reply with only one of them falls to
                // UnknownPaymentResponse and the generic failure message.
                data.has("greeting") && data.has("sections") ->
                    OrderSuccess(Gson().fromJson(data, SuccessfulPaymentResponse::class.java))
                else -> UnknownPaymentResponse(data)
            }
        ) {
            is OrderSuccess -> emit(ApiResource.ok<PaymentResult>(Success(parsed.data)))
            is Adyen3DSConfirmation -> emit(ApiResource.ok<PaymentResult>(Adyen3DS(parsed.data)))
            is UnknownPaymentResponse -> emit(
                ApiResource.errorFromThrowable(
                    Throwable(application.getString(R.string.generic_payment_fail_error_message))
                )
            )
            null -> {
                // With no body, the response's throwable is reported if there is one, else the
                // generic failure message.
                response.throwable?.let { throwable ->
                    emit(ApiResource.errorFromThrowable(throwable))
                } ?: emit(
                    ApiResource.errorFromThrowable(
                        Throwable(application.getString(R.string.generic_payment_fail_error_message))
                    )
                )
            }
        }
    } else {
        emit(
            ApiResource.errorFromThrowable(
                Throwable(application.getString(R.string.view_order_review_unable_to_encrypt_card))
            )
        )
    }
}
