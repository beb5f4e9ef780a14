/*
 * Resets paging to the first page, reloads the wishlist, then emits the shared reset marker
 * through the view model's events.
 */
package app.wishlist2

import com.garnelia.levelshoes.ui.wishlist.WishListViewModel

suspend fun EmitResetEvent(viewModel: WishListViewModel) {
    viewModel.currentPage = 0
    viewModel.loadWishlist(reachBottom = false)
    viewModel.events.emit(
        DefaultSingleton.instance
    )
}
