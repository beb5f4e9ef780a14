/*
 * Reports a signup through dynamicYieldRepository with the cached user's email, or null when none
 * is cached, plus the repository's telephone.
 */
package app.registration

import com.garnelia.levelshoes.ui.home.myaccount.registration.SignInViewModel

class SignInRetryCheck(private val viewModel: SignInViewModel)
{
    suspend fun run()
    {
        val email = viewModel.registerRepository.appCache.getUserInformation()?.email
        val telephone = viewModel.registerRepository.getTelephone()
        viewModel.dynamicYieldRepository.trackSignup(email, telephone)
    }
}
