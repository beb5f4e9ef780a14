/*
 * Wraps one of four change-password screen actions as a no-argument function, chosen by the index
 * given when it is built. Indexes 0 and 1 refresh the submit button, index 2 validates the
 * confirmation field first, and any other index starts the exit action once the fragment is
 * started.
 */
package app.account

import androidx.lifecycle.lifecycleScope
import com.garnelia.levelshoes.ui.common.views.CustomPasswordView
import com.garnelia.levelshoes.ui.home.myaccount.ChangePasswordAfterLoginFragment
import kotlinx.coroutines.CoroutineScope

class ChangePasswordActionRunnable(private val fragment: ChangePasswordAfterLoginFragment, private val index: Int) : () -> Unit {

    fun runAction() {
        when (index) {
            0 -> ChangePasswordAfterLoginFragment.updateSubmitButton(fragment)
            1 -> ChangePasswordAfterLoginFragment.updateSubmitButton(fragment)
            2 -> {
                // Validation runs before the submit button refresh below, so the refresh comes
                // after the new check.
                fragment.binding.viewConfirmPassword.validateConfirmPassword(
                    fragment.binding.viewNewPassword.getPassword(),
                    fragment.binding.viewConfirmPassword.getPassword()
                )
                ChangePasswordAfterLoginFragment.updateSubmitButton(fragment)
            }
            else -> { fragment.lifecycleScope.launchWhenStarted(ChangePasswordAfterLoginExitAction(fragment, null) as suspend CoroutineScope.() -> Unit) }
        }
    }

    override fun invoke() { runAction() }
}
