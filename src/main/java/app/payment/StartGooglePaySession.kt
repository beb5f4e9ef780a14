/*
 * Starts a Google Pay session through CreatePaymentCall with the billing type fixed to GOOGLE_PAY.
 * It then records the session's order id and wallet token on the view model before emitting the
 * result, so observers of that result can already read both values.
 */
package app.payment

import androidx.lifecycle.LiveDataScope
import app.cart.CreatePaymentCall
import app.lifecycle2.LifecycleScopes
import app.network2.ApiResource
import com.garnelia.levelshoes.ui.payment.WebPaymentViewModel
import com.garnelia.levelshoes.data.models.payment.StartPaymentSessionResponse
import retrofit2.Response

class StartGooglePaySession(
    private val viewModel: WebPaymentViewModel,
    private val amount: Double?,
) : suspend (LiveDataScope<ApiResource<StartPaymentSessionResponse?>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<ApiResource<StartPaymentSessionResponse?>>) {
        // Loading goes out before the network call.
        scope.emit(ApiResource.loading())

        val apiCall = CreatePaymentCall(
            repository = viewModel.ordersRepository,
            authToken = viewModel.getAuthToken(),
            paymentId = viewModel.resolvePaymentKey(),
            saveCard = !viewModel.isRegisteredUser(),
            amount = amount,
            billingInfo = PaymentType.GOOGLE_PAY,
        )
        @Suppress("UNCHECKED_CAST")
        val resource: ApiResource<StartPaymentSessionResponse?> =
            LifecycleScopes.runInScope { apiCall.submit() as Response<StartPaymentSessionResponse?> }
        val response = resource.data
        // The session's order number is what the wallet's token is later submitted against.
        viewModel.pendingOrderNumber = response?.orderId
        val googlePayConfig = response?.action?.googlePayConfig
        // A missing action, config or token leaves an empty string rather than null.
        val encodedJson = googlePayConfig?.mwToken ?: ""
        // currentUrl receives the token text itself.
        viewModel.currentUrl = encodedJson
        scope.emit(resource)
    }
}
