package app.plp

import com.garnelia.levelshoes.ui.plp.SharedWishListViewModel

/**
 * Toggles the vpn in query: an item already in the wish list is removed, any other is added. count
 * carries the product id.
 */
class AddToWishListCoroutine(
    private val model: SharedWishListViewModel,
    private val query: String,
    private val count: Int
) {
    suspend fun run() {
        // The vpn is marked as pending while its request runs.
        model.wishListIds.add(query)
        try {
            val wishListRepository = model.wishListRepository
            val isWishListed = wishListRepository.itemExists(query)
            if (isWishListed) {
                wishListRepository.removeItem(count, query)
            } else {
                wishListRepository.addItem(count, query)
            }
        } catch (e: Exception) {
            // Errors from the request are ignored.
        } finally {
            // Removing in finally clears the pending mark even after an error or cancellation, so
            // the product can be toggled again.
            model.wishListIds.remove(query)
        }
    }
}
