package app.payment

import androidx.lifecycle.liveData
import app.cart.CreditCardFormCoroutine
import app.lifecycle2.LifecycleScopes
import app.network2.ApiResource
import com.garnelia.levelshoes.ui.payment.WebPaymentViewModel

/** Emits a loading state, then the result of the credit card form request. */
fun WebPaymentViewModel.confirmPaymentCoroutine() = liveData {
        // Each run emits two values: loading, then the result of the credit card form request.
        emit(ApiResource.loading())
        emit(
            LifecycleScopes.runInScope(
                CreditCardFormCoroutine(
                    ordersRepository = ordersRepository,
                    paymentKey = resolvePaymentKey(),
                    token = registerRepository.appCache.getAuthToken()
                )
            )
        )
    }
