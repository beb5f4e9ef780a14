package app.pdp.handlers

import com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel

// Removes the entry when the repository already holds the sku, otherwise adds it.
suspend fun stockCheckContinuation(vm: ProductDetailsViewModel, sku: String, productId: Int) {
    val repo = vm.wishListRepository
    // The sku is looked up as a vpn, so an existing entry is removed rather than added a second
    // time.
    if (repo.itemExists(sku)) {
        repo.submitUpdate(sku, productId)
    } else {
        repo.submitAdd(sku, productId)
    }
}
