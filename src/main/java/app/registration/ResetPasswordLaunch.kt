/*
 * Starts the reset-password request for a user in the view model's scope, taking the view model
 * from the fragment.
 */
package app.registration

import androidx.lifecycle.viewModelScope
import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordFragment
import kotlinx.coroutines.launch

class ResetPasswordLaunch(private val fragment: ResetPasswordFragment, private val user: UserModel)
{
    fun run()
    {
        val viewModel = fragment.resetPasswordViewModel
        // This catch only sees exceptions thrown by launch itself; failures inside the coroutine
        // are caught by ResetPasswordRequest, which posts its own error.
        try
        {
            viewModel.viewModelScope.launch {
                ResetPasswordDispatch(viewModel, user).run()
            }
        }
        catch (exception: Exception)
        {
            viewModel.result.postValue(ApiResource.badRequest())
        }
    }
}
