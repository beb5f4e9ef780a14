package app.payment

import androidx.lifecycle.LiveDataScope
import app.cart.SubmitPaymentCall
import app.network2.ApiResource
import com.garnelia.levelshoes.ui.payment.WebPaymentViewModel

class PaymentSessionStarter(
    private val viewModel: WebPaymentViewModel,
    private val amount: Double?,
    private val paymentType: PaymentType,
) : suspend (LiveDataScope<ApiResource<Any?>>) -> Unit {

    /**
     * Emits loading, then the single result of the submit call. Unlike the create-session flows,
     * nothing is stored on the view model.
     */
    override suspend fun invoke(scope: LiveDataScope<ApiResource<Any?>>) {
        scope.emit(ApiResource.loading())

        val label = viewModel.registerRepository.getLabel()
        val paymentId = viewModel.resolvePaymentKey()
        val useSavedCard = viewModel.isRegisteredUser()
        val apiCall = SubmitPaymentCall(
            repository = viewModel.ordersRepository,
            paymentId = paymentId,
            label = label,
            useSavedCard = useSavedCard,
            amount = amount,
            paymentType = paymentType,
        )
        val resource = apiCall.executeCall()
        scope.emit(resource)
        return Unit
    }
}
