package app.payment

import androidx.lifecycle.LiveDataScope
import app.cart.CreatePaymentCall
import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.payment.StartPaymentSessionResponse
import com.garnelia.levelshoes.ui.payment.WebPaymentViewModel

class PaymentSessionOrderIdUpdater(
    private val viewModel: WebPaymentViewModel,
    private val amount: Double?,
    private val paymentType: PaymentType,
) : suspend (LiveDataScope<ApiResource<StartPaymentSessionResponse?>>) -> Unit {

    override suspend fun invoke(
        scope: LiveDataScope<ApiResource<StartPaymentSessionResponse?>>
    ) {
        scope.emit(ApiResource.loading())

        val label = viewModel.registerRepository.getLabel()
        val paymentId = viewModel.resolvePaymentKey()
        val useSavedCard = viewModel.isRegisteredUser()
        val apiCall = CreatePaymentCall(
            repository = viewModel.ordersRepository,
            paymentId = paymentId,
            label = label,
            useSavedCard = useSavedCard,
            amount = amount,
            paymentType = paymentType,
        )
        val resource = apiCall.executeCall()
        val data = resource.data
        // Overwritten on every call. A failed or empty response sets it to null and clears any
        // earlier order number.
        viewModel.pendingOrderNumber = data?.orderId
        // Set before emitting, so observers reacting to this resource read the updated order
        // number.
        scope.emit(resource)

        return Unit
    }
}
