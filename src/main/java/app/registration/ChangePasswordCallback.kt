/*
 * Dispatches a change-password screen event by actionId: 0 re-checks whether submit is enabled, 1
 * validates the confirmation against the new password before that re-check, and any other id pops
 * the back stack.
 */
package app.registration

import androidx.navigation.fragment.findNavController
import com.garnelia.levelshoes.ui.home.myaccount.registration.ChangePasswordFragment
import com.levelshoes.R

class ChangePasswordCallback(private val fragment: ChangePasswordFragment, private val actionId: Int) : () -> Unit
{
    override fun invoke()
    {
        when (actionId)
        {
            0 -> ChangePasswordFragment.updateSubmitEnabled(fragment)
            1 -> {
                val confirmPasswordView = fragment.binding.viewConfirmPassword
                confirmPasswordView.validateConfirmPassword(fragment.binding.viewNewPassword.getPassword(),
                    fragment.binding.viewConfirmPassword.getPassword())
                ChangePasswordFragment.updateSubmitEnabled(fragment)
            }
            else -> {
                // Both pops are non-inclusive, so the account screen is kept on top if it is in
                // the stack, and then the same is tried for the shopping bag screen.
                fragment.findNavController().popBackStack(R.id.accountScreen, false)
                fragment.findNavController().popBackStack(R.id.shoppingBagScreen, false)
            }
        }
    }
}
