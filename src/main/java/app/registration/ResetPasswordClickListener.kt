/*
 * Handles clicks on the reset-password screen, and the constructor's position chooses the action.
 * Position 0 checks the email field and requests a reset. Any other position schedules navigation
 * back to the sign-in tab.
 */
package app.registration

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordFragment
import app.analytics4.StringKeys
import kotlinx.coroutines.CoroutineScope

class ResetPasswordClickListener(
    private val fragment: ResetPasswordFragment,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (position) {
            0 -> {
                // Only an empty field is rejected; no email format is checked here.
                if (((fragment.binding.emailLayout.editText?.text.toString().length == 0))) {
                    fragment.binding.emailLayout.error = fragment.mainViewModel.getLocalizedString(fragment.requireContext(), StringKeys.EMAIL_MESSAGE)
                } else {
                    fragment.resetPasswordViewModel.isSubmitting = false
                    // Only the email slot of the UserModel is filled; every other argument is
                    // null.
                    fragment.requestPasswordReset(UserModel(null, null, fragment.binding.emailLayout.editText?.text.toString(), null, null, null, null, null, null))
                }
            }
            else -> {
                // launchWhenResumed starts the block once the fragment is at least resumed and
                // suspends it whenever the lifecycle drops below that state.
                fragment.lifecycleScope.launchWhenResumed(
                    NavigateResetToSignInTab(fragment, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
