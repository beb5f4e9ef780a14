/*
 * Pushes an updated user model to the server through the register repository on the IO dispatcher,
 * posting loading and then success or error to liveData. On a successful response a non-null body
 * is stored as the user's information before success with code 200 is posted; a failed response
 * posts the server's message with code -1.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.ui.home.myaccount.PersonalDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class UserDetailsUpdateLauncher(
    val liveData: MutableLiveData<ApiResource<Any?>>,
    val viewModel: PersonalDetailsViewModel,
    val userModel: UserModel
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // Any failure is posted to liveData as an error
            runCatching {
                liveData.postValue(ApiResource.loading())
                // The call is executed synchronously, so it has to stay inside the IO context.
                val response = viewModel.registerRepository.updateCustomer(userModel).execute()
                if (response.raw().isSuccessful) {
                    val responseObj = response.body()
                    if (responseObj != null) viewModel.registerRepository.saveUserInformation(
                        responseObj
                    )
                    liveData.postValue(
                        ApiResource.success(
                            200,
                            response.body()
                        )
                    )
                } else {
                    // A missing error body or one without "message" throws inside runCatching, and
                    // the error is posted by onFailure.
                    liveData.postValue(
                        ApiResource.errorWithData(
                            JSONObject(response.errorBody()!!.charStream().readText())
                                .getString("message"), -1, null
                        )
                    )
                }
            }.onFailure {
                // A throwable with no message posts an empty string as the error text.
                liveData.postValue(ApiResource.errorWithData(it.message.orEmpty(), -1, null))
            }
        }
    }
}
