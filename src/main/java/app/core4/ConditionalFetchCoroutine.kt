/*
 * Calls submitCount with zeros on the wishlist repository unless the app cache reports a guest
 * user.
 */
package app.core4

import com.garnelia.levelshoes.ui.MainViewModel

internal suspend fun conditionalFetchCoroutine(viewModel: MainViewModel) {
    if (!viewModel.registerRepository.appCache.isGuestUser()) {
        viewModel.wishListRepository.submitCount(0, 0)
    }
}
