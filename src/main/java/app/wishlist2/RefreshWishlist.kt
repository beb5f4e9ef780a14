/*
 * Reloads the wishlist without resetting the page or emitting any event.
 */
package app.wishlist2

import com.garnelia.levelshoes.ui.wishlist.WishListViewModel

suspend fun RefreshWishlist(viewModel: WishListViewModel) {
    viewModel.loadWishlist(reachBottom = false)
}
