package app.pdp.handlers

import com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel

// Updates the entry when the repository already holds the sku, otherwise adds it.
suspend fun stockCheckContinuation(vm: ProductDetailsViewModel, sku: String, qty: Int) {
    val repo = vm.wishListRepository
    // The sku is looked up as a vpn, so an existing entry is updated rather than added a second
    // time.
    if (repo.containsVpn(sku)) {
        repo.submitUpdate(sku, qty)
    } else {
        repo.submitAdd(sku, qty)
    }
}
