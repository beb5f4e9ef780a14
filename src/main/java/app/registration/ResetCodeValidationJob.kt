package app.registration

import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordCodeValidationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetCodeValidationJob(
    private val viewModel: ResetPasswordCodeValidationViewModel,
    private val user: UserModel
) {
    suspend operator fun invoke() {
        // Moves the job off the caller's dispatcher; the caller suspends until
        // the code check returns.
        withContext(Dispatchers.IO) {
            viewModel.validateResetCode(user)
        }
    }
}
