package app.payment

import androidx.lifecycle.liveData
import app.cart.GooglePaySubmitCall
import app.jsonparser.JsonObjectBuilder
import app.lifecycle2.LifecycleScopes
import app.network2.ApiResource
import com.garnelia.levelshoes.ui.payment.WebPaymentViewModel

/**
 * Emits loading, then the submit result. currentUrl is read when the block runs, not when the
 * LiveData is created.
 */
fun WebPaymentViewModel.submitCardCoroutine(data: JsonObjectBuilder) = liveData {
    emit(ApiResource.loading())
    emit(
        LifecycleScopes.runInScope(
            GooglePaySubmitCall(
                ordersRepository = ordersRepository,
                paymentKey = resolvePaymentKey(),
                currentUrl = currentUrl,
                data = data
            )
        )
    )
}
