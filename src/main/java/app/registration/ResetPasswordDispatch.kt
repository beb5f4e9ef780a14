/*
 * Moves the blocking reset-password OTP request onto the IO dispatcher and suspends until
 * ResetPasswordRequest has posted its result to the view model.
 */
package app.registration

import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetPasswordDispatch(private val viewModel: ResetPasswordViewModel, private val user: UserModel)
{
    suspend fun run()
    {
        withContext(Dispatchers.IO) {
            ResetPasswordRequest(viewModel, user).run()
        }
    }
}
