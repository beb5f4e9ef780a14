package app.account

import androidx.lifecycle.MutableLiveData
import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.CustomerRequest
import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressViewModel
import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Saves the address and publishes loading, then success or error, through data.
 */
suspend fun saveAddressCoroutine3(
    data: MutableLiveData<ApiResource<Any>>,
    addNewAddressViewModel: AddNewAddressViewModel,
    data_: CustomerRequest
) {
    // A throw here, including a non-JSON error body, is posted as an error with code -1.
    // Cancellation is passed on.
    try {
        data.postValue(ApiResource.loading())
        val response = addNewAddressViewModel.registerRepository.saveAddressFromUrl(data_)
        val user = response.body()
        if (response.isSuccessful) {
            if (user != null) {
                // keep the stored muse details on the returned user
                val museDetail = addNewAddressViewModel.registerRepository.getUserInformation()
                    ?.extensionAttributes?.museDetail
                // Without a stored value, the server's returned museDetail is kept.
                if (museDetail != null) {
                    user.extensionAttributes?.museDetail = museDetail
                }

                addNewAddressViewModel.registerRepository.saveUserInformation(user)
            }
            // Success is posted with 200 even when the body is null.
            data.postValue(
                ApiResource.success(
                    200,
                    user
                )
            )
        } else {
            // The error body must be JSON with a "message" field. The code passed is -1.
            val error = response.errorBody()!!.charStream().readText()
            data.postValue(ApiResource.errorWithData(JSONObject(error).getString("message"), -1, null))
        }
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Throwable) {
        // failures are published as an error
        data.postValue(ApiResource.errorWithData(ex.message ?: ex.toString(), -1, null))
    }
}
