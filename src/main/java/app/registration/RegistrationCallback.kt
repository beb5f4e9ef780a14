/*
 * Handles a registration screen event by actionId. Ids 0 and 1 save the form inputs and then
 * launch the terms or privacy-policy navigation action; 2 refreshes the submit state; any other id
 * validates the password confirmation before that refresh.
 */
package app.registration

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import com.garnelia.levelshoes.ui.home.myaccount.registration.RegistrationFragment

class RegistrationCallback(private val fragment: RegistrationFragment, private val actionId: Int) : () -> Unit
{
    override fun invoke()
    {
        when (actionId)
        {
            0 -> {
                // Inputs are saved right away, before the coroutine starts, because
                // launchWhenResumed may hold the action until the fragment is resumed.
                fragment.saveFormInputs()
                fragment.lifecycleScope.launchWhenResumed(
                    NavigateToTermsRetryAction(fragment, null) as suspend CoroutineScope.() -> Unit
                )
            }
            1 -> {
                fragment.saveFormInputs()
                fragment.lifecycleScope.launchWhenResumed(
                    NavigateToPrivacyPolicyAction(fragment, null) as suspend CoroutineScope.() -> Unit
                )
            }
            2 -> {
                fragment.updateSubmitState()
            }
            else -> {
                (fragment.binding.viewConfirmPassword).validateConfirmPassword(fragment.binding.viewPassword.getPassword(),
                    fragment.binding.viewConfirmPassword.getPassword())

                fragment.updateSubmitState()
            }
        }
    }
}
