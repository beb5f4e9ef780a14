/*
 * Signs a user in through an external provider and reports progress through a LiveData of
 * ApiResource values. It requests an integration token, saves it as the auth token, then loads the
 * app config and stores it as user information. Before that, it moves any stored cart quote to the
 * customer. All calls use blocking execute(), which is why SignInWithProviderLauncher runs this
 * job on the IO dispatcher.
 */
package app.registration

import androidx.lifecycle.MutableLiveData
import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.ui.home.myaccount.registration.SignInViewModel
import org.json.JSONObject
import app.analytics4.CartRequestFactory
import app.network2.ApiResource

class SignInWithProviderJob(
    private val resultLiveData: MutableLiveData<ApiResource<Any?>>,
    private val viewModel: SignInViewModel,
    private val user: UserModel
) {
    /**
     * Posts loading first, then one final success or error resource; a Throwable from any step
     * ends in the catch.
     */
    suspend fun run(){
        try {
            resultLiveData.postValue(ApiResource.loading())
            val repository = viewModel.registerRepository
            val orderRepository = viewModel.ordersRepository
            val response = repository.requestIntegrationToken(user).execute()
            if (response.isSuccessful) {
                // A null body is saved as an empty token.
                val dataResponse = response.body() ?: ""
                viewModel.registerRepository.saveAuthToken(dataResponse)
                val info = repository.getAppConfig().execute()
                if (info.isSuccessful) {
                    val appUserInfo = info.body()
                    if (appUserInfo != null) {
                        if (repository.appCache.getAuthToken().isNotEmpty()) {
                            val quoteId = orderRepository.getQuoteId()
                            // The quote put runs only with a stored token and a non-empty quote
                            // id, and the id is cleared after it.
                            if (quoteId.isNullOrEmpty().not()) {
                                orderRepository.putQuoteDetails(
                                    quoteId ?: "",
                                    CartRequestFactory.buildCustomerBody(appUserInfo.id, viewModel.configurationRepository.getStoreId())
                                )
                                orderRepository.clearQuoteId()
                            }
                        }
                        repository.saveUserInformation(appUserInfo)
                    }
                    // Data is refreshed before success is posted, and the success carries the raw
                    // integration-token body.
                    viewModel.refreshData()
                    resultLiveData.postValue(ApiResource.success(200,response.body()))
                } else {
                    val error = info.errorBody()
                        ?.charStream()
                        ?.let { it.readText() } ?: ""
                    // An empty or non-JSON error body makes JSONObject throw, which the catch
                    // reports as an error resource.
                    val json = JSONObject(error)
                    if (json.has("message")) {
                        resultLiveData.postValue(ApiResource.errorWithData(json.getString("message"),-1,null))
                    } else {
                        resultLiveData.postValue(ApiResource.badRequest())
                    }
                }
            } else {
                // The error body is read as JSON with a "message" field; if it is missing or not
                // JSON, this throws and the catch posts an error.
                val error = response.errorBody()!!.charStream().readText()
                resultLiveData.postValue(ApiResource.errorWithData(JSONObject(error).getString("message"),-1,null))
            }
        } catch (e: Throwable) {
            val message = e.message ?: ""
            resultLiveData.postValue(ApiResource.errorWithData(message, -1, null))
        }
    }
}
