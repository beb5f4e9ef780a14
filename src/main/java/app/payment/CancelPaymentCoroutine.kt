/*
 * Builds a LiveData on the IO dispatcher that emits loading, then the resource produced by the
 * cart's cancel call run through LifecycleScopes, and resets the view model's pending order number
 * once that resource succeeds.
 */
package app.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.cart.cancelPaymentCoroutine
import app.lifecycle2.LifecycleScopes
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.data.models.payment.CancelPaymentSessionResponse
import com.garnelia.levelshoes.ui.payment.WebPaymentViewModel
import kotlinx.coroutines.Dispatchers
import retrofit2.Response

/**
 * Cancels the payment of the pending order, of the given type, and clears the pending order number
 * on success.
 */
fun WebPaymentViewModel.cancelPaymentCoroutine(paymentType: PaymentType): LiveData<ApiResource<CancelPaymentSessionResponse>> =
    liveData(Dispatchers.IO) {
        // Observers see loading before the request is made.
        emit(ApiResource.loading())
        // Read once before the call; a missing number is sent as an empty string, not null.
        val orderNumber = pendingOrderNumber.orEmpty()
        emit(
            LifecycleScopes.runInScope {
                // Unchecked: this assumes the cart's cancel call returns a response with this body
                // type.
                @Suppress("UNCHECKED_CAST")
                cancelPaymentCoroutine(
                    ordersRepository,
                    getAuthToken(),
                    resolvePaymentKey(),
                    paymentType,
                    !isRegisteredUser(),
                    orderNumber
                ) as Response<CancelPaymentSessionResponse>
            }.also { resource ->
                if (resource.status == ResourceStatus.SUCCESS) {
                    // Only a success clears it, so after a failed cancel the next call still sends
                    // the same order number.
                    pendingOrderNumber = null
                }
            }
        )
    }
