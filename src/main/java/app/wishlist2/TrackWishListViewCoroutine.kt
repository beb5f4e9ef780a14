/*
 * Reports a wishlist page view of type "OTHER" with no extra data.
 */
package app.wishlist2

import com.garnelia.levelshoes.ui.wishlist.WishListViewModel

/**
 * Tracks wishlist page view.
 */
suspend fun WishListViewModel.trackWishListView() {
    dynamicYieldRepository.trackPageView(
        "OTHER",
        "wishlist",
        null
    )
}
