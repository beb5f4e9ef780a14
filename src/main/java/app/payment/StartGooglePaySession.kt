package app.payment

import androidx.lifecycle.LiveDataScope
import app.cart.CreatePaymentCall
import app.network2.ApiResource
import com.garnelia.levelshoes.ui.payment.WebPaymentViewModel
import com.garnelia.levelshoes.data.models.payment.StartPaymentSessionResponse

class StartGooglePaySession(
    private val viewModel: WebPaymentViewModel,
    private val amount: Double?,
) : suspend (LiveDataScope<ApiResource<StartPaymentSessionResponse?>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<ApiResource<StartPaymentSessionResponse?>>) {
        // Loading is emitted before any repository call, so observers see progress for the whole
        // request.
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
            paymentType = PaymentType.GOOGLE_PAY,
        )
        val resource: ApiResource<StartPaymentSessionResponse?> = apiCall.executeCall()
        val response = resource.data
        val googlePayConfig = response?.action?.googlePayConfig
        val encodedJson = googlePayConfig?.mwToken ?: ""
        // A missing token or a failed call sets currentUrl to the empty string, overwriting any
        // earlier value.
        viewModel.currentUrl = encodedJson
        // Emitted after currentUrl is set, so observers of this resource read the new value.
        scope.emit(resource)
        return Unit
    }
}
