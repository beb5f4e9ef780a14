/*
 * Emits loading, submits the payment through SubmitPaymentCall with the same inputs as the session
 * calls, and emits the result. Unlike those calls, it stores nothing on the view model.
 */
package app.payment

import androidx.lifecycle.LiveDataScope
import app.cart.SubmitPaymentCall
import app.lifecycle2.LifecycleScopes
import app.network2.ApiResource
import com.garnelia.levelshoes.ui.payment.WebPaymentViewModel
import retrofit2.Response

class PaymentSessionStarter(
    private val viewModel: WebPaymentViewModel,
    private val amount: Double?,
    private val paymentType: PaymentType,
) : suspend (LiveDataScope<ApiResource<Any?>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<ApiResource<Any?>>) {
        // Observers see loading before the network call starts.
        scope.emit(ApiResource.loading())

        val apiCall = SubmitPaymentCall(
            repository = viewModel.ordersRepository,
            authToken = viewModel.getAuthToken(),
            paymentId = viewModel.resolvePaymentKey(),
            saveCard = !viewModel.isRegisteredUser(),
            amount = amount,
            billingInfo = paymentType,
        )
        @Suppress("UNCHECKED_CAST")
        val resource: ApiResource<Any?> = LifecycleScopes.runInScope { apiCall.submit() as Response<Any?> }
        scope.emit(resource)
    }
}
