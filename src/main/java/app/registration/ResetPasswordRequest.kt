package app.registration

import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordViewModel
import org.json.JSONObject

class ResetPasswordRequest(private val viewModel: ResetPasswordViewModel, private val user: UserModel)
{
    fun run()
    {
        val result = viewModel.result
        // Any failure, including an empty or non-JSON error body, is posted as an error after loading
        // is posted.
        runCatching {
            // postValue because this runs on a background thread.
            result.postValue(ApiResource.loading())
            // The code is sent to the email in user; the customer enters it on the next screen.
            with(viewModel.registerRepository.requestPasswordOtp(user).execute()) {
                if (raw().isSuccessful)
                    result.postValue(ApiResource.success(200, body()))
                else
                    result.postValue(ApiResource.errorWithData(JSONObject(errorBody()!!.charStream().readText())
                        .getString("message"),
                        -1, null))
            }
        }.onFailure {
            result.postValue(ApiResource.errorWithData(it.message ?: it.toString(), -1, null))
        }
    }
}
