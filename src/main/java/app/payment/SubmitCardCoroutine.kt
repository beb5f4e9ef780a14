package app.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.cart.GooglePaySubmitCall
import app.lifecycle2.LifecycleScopes
import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.payment.SuccessfulGooglePayPaymentResponse
import com.garnelia.levelshoes.ui.payment.WebPaymentViewModel
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import retrofit2.Response

/**
 * Emits loading, then the result of submitting the wallet's token. currentUrl is read when the
 * block runs, not when the LiveData is created.
 */
fun WebPaymentViewModel.submitCardCoroutine(data: JsonObject): LiveData<ApiResource<SuccessfulGooglePayPaymentResponse>> =
    liveData(Dispatchers.IO) {
        emit(ApiResource.loading())
        emit(
            LifecycleScopes.runInScope {
                @Suppress("UNCHECKED_CAST")
                GooglePaySubmitCall(ordersRepository, getAuthToken(), currentUrl, data).submit() as Response<SuccessfulGooglePayPaymentResponse>
            }
        )
    }
