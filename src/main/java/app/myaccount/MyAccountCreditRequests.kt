package app.myaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.home.myaccount.storecredit.MyAccountCreditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network2.ApiResource
import org.json.JSONObject

/**
 * Starts loading the balance and history on the IO dispatcher;
 * the states are posted to the returned LiveData.
 */
suspend fun MyAccountCreditViewModel.loadBalance(): LiveData<ApiResource<Any?>> {
    // Returned right away, before any state is posted, so observers only get later values.
    val result = MutableLiveData<ApiResource<Any?>>()
    viewModelScope.launch {
        // Network work runs on IO, so states must use postValue rather than setValue.
        withContext(Dispatchers.IO) {
            (StoreCreditLoader(result, this@loadBalance, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
    return result
}

/**
 * Redeems a gift card code on the IO dispatcher;
 * the states are posted to the returned LiveData.
 */
suspend fun MyAccountCreditViewModel.redeemCode(code: String): LiveData<ApiResource<Any?>> {
    val result = MutableLiveData<ApiResource<Any?>>()
    viewModelScope.launch {
        withContext(Dispatchers.IO) {
            // Any exception, including a missing error body or one without "message", is
            // posted as an error state.
            runCatching {
                // LOADING is posted first so the progress bar shows before the request.
                result.postValue(ApiResource.loading())
                val response = registerRepository.redeemGiftCard(code)
                if (response.isSuccessful) {
                    // Success is always reported with code 200, whatever the actual response code.
                    result.postValue(ApiResource.success(200, response.body()))
                } else {
                    // The error body carries the reason in its "message" field
                    val errorText = response.errorBody()!!.charStream().readText()
                    result.postValue(
                        ApiResource.errorWithData(JSONObject(errorText).getString("message"), -1, null)
                    )
                }
            }.onFailure {
                result.postValue(ApiResource.errorWithData(it.message ?: it.toString(), -1, null))
            }
        }
    }
    return result
}
