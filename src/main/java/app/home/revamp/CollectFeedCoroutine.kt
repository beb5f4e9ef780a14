package app.home.revamp

import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp

/**
 * Refreshes the product rows' wishlist marks on every change of the wishlist. Does not return
 * while the flow keeps emitting.
 */
suspend fun NewHomePageRevamp.collectFeed() {
    viewModel.wishListRepository.items.collect {
        nhpAdapter.updateWishlist()
    }
}
