package app.account

import androidx.lifecycle.MutableLiveData
import com.garnelia.levelshoes.ui.home.myaccount.ChangePasswordAfterLoginViewModel
import kotlinx.coroutines.CoroutineScope
import app.network2.ApiResource
import okhttp3.ResponseBody
import org.json.JSONObject

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class ChangePasswordRequestCoroutine(private val result: MutableLiveData<ApiResource<*>>, private val viewModel: ChangePasswordAfterLoginViewModel, private val currentPassword: String, private val newPassword: String) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            result.postValue(ApiResource.loading<Any>())
            // execute() blocks the calling thread until the response arrives, so states are sent
            // with postValue.
            val response = viewModel.registerRepository.changePassword(currentPassword, newPassword).execute()
            if (response.isSuccessful) {
                // The success code is always reported as 200, whatever the server returned.
                result.postValue(ApiResource.success(200, response.body()))
            } else {
                // The error body must be JSON with a "message" string. Otherwise this throws and
                // the catch below posts an error state.
                val errorBody: ResponseBody = response.errorBody()!!
                val message = JSONObject(errorBody.charStream().readText()).getString("message")
                result.postValue(ApiResource.errorWithData(message, -1, null))
            }
        } catch (t1: Throwable) {
            // Failures are reported to observers as an error state.
            result.postValue(ApiResource.errorWithData(t1.message ?: t1.toString(), -1, null))
        }
    }
}
