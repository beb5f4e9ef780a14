package app.cart

class RequestQueueProcessor(private val owner: WishListRepository) {

    // Handles queued wishlist requests one after another and completes each with its result
    suspend fun execute() {
        // Requests run in list order, and each is awaited before the next starts. An exception
        // stops the loop, leaving that result and all later ones incomplete.
        for (request in owner.requests) {
            when (request) {
                is FetchPageAction -> {
                    request.result.complete(WishListRepository.refresh(owner, request.page, request.count))
                }
                is AddItemAction -> {
                    request.result.complete(WishListRepository.addItem(request.vpn, owner, request.productId))
                }
                is RemoveItemAction -> {
                    request.result.complete(WishListRepository.removeItem(request.vpn, owner, request.productId))
                }
            }
        }
    }

}
