/*
 * Drains the wish-list owner's pending requests in order. Each request's result is completed with
 * the matching owner call, so a caller waiting on a request resumes only after its turn.
 */
package app.cart

class RequestQueueProcessor(private val owner: WishListRepository) {

    // Handles queued wishlist requests one after another and completes each with its result
    suspend fun run() {
        for (request in owner.requests) {
            when (request) {
                is FetchPageAction -> {
                    // Only the wish-list items from the refreshed page are passed on, not the
                    // whole refresh result.
                    request.result.complete(owner.refresh(request.page, request.count).map { it.getWishListItems() })
                }
                is AddItemAction -> {
                    request.result.complete(owner.addItem(request.productId, request.vpn))
                }
                is RemoveItemAction -> {
                    request.result.complete(owner.removeItem(request.productId, request.vpn))
                }
            }
        }
    }

}
