/*
 * Runs the change-password coroutine for one email and new password on the IO dispatcher,
 * suspending the caller until it finishes; the coroutine is invoked directly as a block on the
 * withContext scope.
 */
package app.registration

import com.garnelia.levelshoes.ui.home.myaccount.registration.ChangePasswordViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangePasswordDispatch(
    private val viewModel: ChangePasswordViewModel,
    private val email: String,
    private val newPassword: String,
)
{
    suspend fun run()
    {
        withContext(Dispatchers.IO) {
            (ChangePasswordCoroutine(viewModel, email, newPassword, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
