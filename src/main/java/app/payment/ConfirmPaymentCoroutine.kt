/*
 * Starts the credit card form request on the IO dispatcher once the LiveData gains an active
 * observer, using the view model's orders repository, auth token and payment key.
 * LifecycleScopes.runInScope turns the Retrofit response into the ApiResource that is emitted
 * after loading.
 */
package app.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.cart.creditCardFormCoroutine
import app.lifecycle2.LifecycleScopes
import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.payment.CreditCardFormResponse
import com.garnelia.levelshoes.ui.payment.WebPaymentViewModel
import kotlinx.coroutines.Dispatchers
import retrofit2.Response

/** Emits a loading state, then the result of the credit card form request. */
fun WebPaymentViewModel.confirmPaymentCoroutine(): LiveData<ApiResource<CreditCardFormResponse>> =
    liveData(Dispatchers.IO) {
        emit(ApiResource.loading())
        emit(
            LifecycleScopes.runInScope {
                // Only the Response class is checked at runtime; its body type is erased.
                @Suppress("UNCHECKED_CAST")
                creditCardFormCoroutine(ordersRepository, getAuthToken(), resolvePaymentKey()) as Response<CreditCardFormResponse>
            }
        )
    }
