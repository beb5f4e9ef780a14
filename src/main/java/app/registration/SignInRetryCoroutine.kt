/*
 * Calls submitCount(0, 0) on the wishlist repository only for a cached guest user.
 */
package app.registration

import com.garnelia.levelshoes.ui.home.myaccount.registration.SignInViewModel

internal suspend fun signInRetry(viewModel: SignInViewModel) {
    if (viewModel.registerRepository.appCache.isGuestUser()) {
        viewModel.wishListRepository.submitCount(0, 0)
    }
}
