/*
 * Builds the payment call from the view model's orders repository, the token from
 * registerRepository, its payment key, user kind and pending order number. It emits loading, then
 * the ApiResource from LifecycleScopes.runInScope, and runs on liveData's default dispatcher
 * because no dispatcher is passed.
 */
package app.payment

import androidx.lifecycle.liveData
import app.cart.CancelPaymentCoroutine
import app.lifecycle2.LifecycleScopes
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.ui.payment.WebPaymentViewModel

/** Submits the payment of the given type and clears the pending order number on success. */
fun WebPaymentViewModel.googlePaySubmitCoroutine(paymentType: PaymentType) = liveData {
        emit(ApiResource.loading())
        emit(
            LifecycleScopes.runInScope(
                CancelPaymentCoroutine(
                    ordersRepository = ordersRepository,
                    token = registerRepository.getToken(),
                    paymentKey = resolvePaymentKey(),
                    paymentType = paymentType,
                    isRegisteredUser = isRegisteredUser(),
                    orderNumber = pendingOrderNumber
                )
            ).also { resource ->
                if (resource.status == ResourceStatus.SUCCESS) {
                    // Any status other than SUCCESS leaves the order number in place for a later
                    // call.
                    pendingOrderNumber = null
                }
            }
        )
    }
