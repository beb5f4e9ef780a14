/*
 * Runs against a LiveDataScope: it emits loading, starts a payment session through
 * CreatePaymentCall, stores the returned order id on the view model and then emits the result.
 */
package app.payment

import androidx.lifecycle.LiveDataScope
import app.cart.CreatePaymentCall
import app.lifecycle2.LifecycleScopes
import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.payment.StartPaymentSessionResponse
import com.garnelia.levelshoes.ui.payment.WebPaymentViewModel
import retrofit2.Response

class PaymentSessionOrderIdUpdater(
    private val viewModel: WebPaymentViewModel,
    private val amount: Double?,
    private val paymentType: PaymentType,
) : suspend (LiveDataScope<ApiResource<StartPaymentSessionResponse?>>) -> Unit {

    override suspend fun invoke(
        scope: LiveDataScope<ApiResource<StartPaymentSessionResponse?>>
    ) {
        scope.emit(ApiResource.loading())

        // saveCard is true only when the user is not registered.
        val apiCall = CreatePaymentCall(
            repository = viewModel.ordersRepository,
            authToken = viewModel.getAuthToken(),
            paymentId = viewModel.resolvePaymentKey(),
            saveCard = !viewModel.isRegisteredUser(),
            amount = amount,
            billingInfo = paymentType,
        )
        // The cast is unchecked because generic types are erased, so the response body is simply
        // taken to be the session response.
        @Suppress("UNCHECKED_CAST")
        val resource: ApiResource<StartPaymentSessionResponse?> =
            LifecycleScopes.runInScope { apiCall.submit() as Response<StartPaymentSessionResponse?> }
        val data = resource.data
        // A missing body overwrites any earlier order number with null.
        viewModel.pendingOrderNumber = data?.orderId
        scope.emit(resource)
    }
}
