/*
 * Runs the one-tap social sign-in and reports its progress through a LiveData of ApiResource
 * values. It first creates a social customer. It then fetches a sign-in token by a key built from
 * the user's password field and AES-encrypted email, saves the token, and loads the app config,
 * storing it as user information. When a token is stored and a cart quote id exists, the quote is
 * moved to the customer and the stored id is cleared. Results are sent with postValue, so the job
 * can run on a background dispatcher, as OneTapSignInLauncher does.
 */
package app.registration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.data.models.OneTapSignInResponse
import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.ui.home.myaccount.registration.SignInViewModel
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.analytics4.AppUtils
import app.analytics4.CartRequestFactory
import app.network2.ApiResource

class OneTapSignInJob(
    private val resultLiveData: MutableLiveData<ApiResource<Any?>>,
    private val viewModel: SignInViewModel,
    private val user: UserModel
) {
    /**
     * Posts loading first, then one success or error resource; a Throwable from any step is caught
     * below, and an error resource is posted for it.
     */
    suspend fun run() {
        try {
            resultLiveData.postValue(ApiResource.loading())
            val repository = viewModel.registerRepository
            val orderRepository = viewModel.ordersRepository
            val configRepository = viewModel.configurationRepository
            // Retrofit's execute() blocks the calling thread until the response arrives, as does
            // every later execute() in this method.
            val response = repository.createSocialCustomer(user).execute()
            // The email check decides only how the lookup key is sent: the else branch runs the
            // same token and config flow, with the key passed through trim().
            if (response.isSuccessful && !response.body()?.email.isNullOrEmpty()) {
                // Launched in the view model's scope and not awaited, so the retry check runs
                // alongside the rest of this job.
                viewModel.viewModelScope.launch {
                    SignInRetryCheck(viewModel).run()
                }
                val whiteResponse = repository
                    .fetchByEncryptedEmail(
                        "PROVIDER_" + user.password +
                                ":EMAIL_" +
                                AppUtils.encryptAes(user.email)
                    ).execute()
                // A null body makes Gson return null, and reading its token then throws; the catch
                // below turns that into an error resource.
                val signInTokenResponse = Gson().fromJson(whiteResponse.body(), OneTapSignInResponse::class.java)
                // A missing token is saved as the empty string rather than skipped.
                repository.saveAuthToken(signInTokenResponse.token ?: "")
                val info = repository.getAppConfig().execute()
                if (info.isSuccessful) {
                    val appUserInfo = info.body()
                    if (appUserInfo != null) {
                        // The quote is moved only when a token is stored and a quote id exists,
                        // and the id is cleared only after the put call returns.
                        if (repository.appCache.getAuthToken().isNotEmpty()) {
                            val quoteId = orderRepository.getQuoteId()
                            if (quoteId.isNullOrEmpty().not()) {
                                orderRepository.putQuoteDetails(
                                    quoteId ?: "",
                                    CartRequestFactory.buildCustomerBody(appUserInfo.id, configRepository.getStoreId())
                                )
                                orderRepository.clearQuoteId()
                            }
                        }
                        repository.saveUserInformation(appUserInfo)
                    }
                    // Success carries the token and is posted before refreshData runs. A
                    // successful config call with a null body still reports success without saving
                    // user information.
                    resultLiveData.postValue(ApiResource.success(200,signInTokenResponse.token))
                    viewModel.refreshData()
                } else {
                    val error = info.errorBody()
                        ?.charStream()
                        ?.let { it.readText() } ?: ""
                    // An empty or non-JSON error body makes JSONObject throw, so the catch posts
                    // an error with the parse message instead of badRequest.
                    val json = JSONObject(error)
                    if (json.has("message")) {
                        resultLiveData.postValue(ApiResource.errorWithData(json.getString("message"),-1,null))
                    } else {
                        resultLiveData.postValue(ApiResource.badRequest())
                    }
                }
            } else {
                // Same steps as the branch above, except that the key is trimmed and no retry
                // check is launched.
                val whiteResponse = repository
                    .fetchByEncryptedEmail(
                        (
                            "PROVIDER_" + user.password +
                                    ":EMAIL_" +
                                    AppUtils.encryptAes(user.email)
                        ).trim()
                    ).execute()
                val signInTokenResponse = Gson().fromJson(whiteResponse.body(), OneTapSignInResponse::class.java)
                repository.saveAuthToken(signInTokenResponse.token ?: "")
                val info = repository.getAppConfig().execute()
                if (info.isSuccessful) {
                    val appUserInfo = info.body()
                    if (appUserInfo != null) {
                        if (repository.appCache.getAuthToken().isNotEmpty()) {
                            val quoteId = orderRepository.getQuoteId()
                            if (quoteId.isNullOrEmpty().not()) {
                                orderRepository.putQuoteDetails(
                                    quoteId ?: "",
                                    CartRequestFactory.buildCustomerBody(appUserInfo.id, configRepository.getStoreId())
                                )
                                orderRepository.clearQuoteId()
                            }
                        }
                        repository.saveUserInformation(appUserInfo)
                    }
                    resultLiveData.postValue(ApiResource.success(200,signInTokenResponse.token))
                    viewModel.refreshData()
                } else {
                    val error = info.errorBody()
                        ?.charStream()
                        ?.let { it.readText() } ?: ""
                    val json = JSONObject(error)
                    if (json.has("message")) {
                        resultLiveData.postValue(ApiResource.errorWithData(json.getString("message"),-1,null))
                    } else {
                        resultLiveData.postValue(ApiResource.badRequest())
                    }
                }
            }
        } catch (e: Throwable) {
            // Failures are reported as an error resource.
            resultLiveData.postValue(ApiResource.errorWithData(e.message ?: "", -1, null))
        }
    }

}
