/*
 * Starts the password change for the given email and new password in the fragment view model's
 * scope; ChangePasswordDispatch then moves the work to the IO dispatcher.
 */
package app.registration

import androidx.lifecycle.viewModelScope
import app.network2.ApiResource
import com.garnelia.levelshoes.ui.home.myaccount.registration.ChangePasswordFragment
import kotlinx.coroutines.launch

class SubmitPasswordChange(
    private val fragment: ChangePasswordFragment,
    private val email: String,
    private val newPassword: String,
)
{
    fun run()
    {
        val viewModel = fragment.viewModel
        // Only exceptions thrown by launch itself reach this catch, which then posts badRequest to
        // changePasswordResult.
        try
        {
            viewModel.viewModelScope.launch {
                ChangePasswordDispatch(viewModel, email, newPassword).run()
            }
        }
        catch (exception: Exception)
        {
            viewModel.changePasswordResult.postValue(ApiResource.badRequest())
        }
    }
}
