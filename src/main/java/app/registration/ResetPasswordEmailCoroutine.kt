package app.registration

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.analytics4.AppUtils
import com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordFragment
import com.levelshoes.R

internal suspend fun resetPasswordEmail(resetPasswordFragment: ResetPasswordFragment) {
    val navController = resetPasswordFragment.findNavController()
    val bundle = Bundle()
    // A missing edit text gives the string "null" here. The key must match the one the code
    // validation screen reads.
    bundle.putString("change_password_email", resetPasswordFragment.binding.emailLayout.editText?.text.toString())
    AppUtils.navigateIfPresentWithArgs(
        navController, R.id.action_resetPasswordFragment_to_resetPasswordCodeValidationFragment, bundle
    )
}

/**
 * Opens the code screen for the email in resetPasswordFragment's form, as a coroutine body for
 * the lifecycle scope; the continuation slot is passed as null.
 */
class ResetPasswordEmailCoroutine(
    private val resetPasswordFragment: ResetPasswordFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        resetPasswordEmail(resetPasswordFragment)
    }
}
