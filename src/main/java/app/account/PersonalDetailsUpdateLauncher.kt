/*
 * Sends the personal details built from the view model to the customer endpoint on the IO
 * dispatcher and reports progress through liveData. Observers see loading first, then either
 * success with code 200 and the response body, or an error carrying a message and code -1. A
 * successful non-null body is also saved as the user's information before success is posted.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import app.network2.ApiResource
import app.network2.ServerUrlBuilder
import com.garnelia.levelshoes.ui.home.myaccount.PersonalDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PersonalDetailsUpdateLauncher(
    val liveData: MutableLiveData<ApiResource<Any?>>,
    val viewModel: PersonalDetailsViewModel,
    val position: Int
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // Any failure is posted to observers as an error
            runCatching {
                liveData.postValue(ApiResource.loading())
                // The request body is built from the view model's state for the given position.
                val params =
                    PersonalDetailsViewModel.createCustomerRequest(viewModel, position)
                val repository = viewModel.registerRepository
                val url = ServerUrlBuilder.getCustomerMeUrl(repository.configurationRepository.getServerUrls())
                // execute() blocks the calling thread, which is why this work runs on
                // Dispatchers.IO.
                val response = repository.api.putCustomer(url, params).execute()
                if (response.raw().isSuccessful) {
                    val responseObj = response.body()
                    if (responseObj != null) repository.saveUserInformation(
                        responseObj
                    )
                    liveData.postValue(
                        ApiResource.success(
                            200, response.body()
                        )
                    )
                } else {
                    // The text comes from the "message" field of a JSON error body; if that body
                    // is absent or not such JSON, the throw is caught below and posted as an error.
                    liveData.postValue(
                        ApiResource.errorWithData(
                            JSONObject(response.errorBody()!!.charStream().readText())
                                .getString("message"),
                            -1, null
                        )
                    )
                }
            }.onFailure {
                // A throwable without a message is posted through its toString(), so the error
                // text is not empty.
                liveData.postValue(
                    ApiResource.errorWithData(it.message ?: it.toString(), -1, null)
                )
            }
        }
    }
}
