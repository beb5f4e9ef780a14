package app.wishlist.ui

import app.cart.WishListRepository
import com.garnelia.levelshoes.ui.wishlist.views.WishListButtonViewModel

suspend fun wishListStatusCoroutine(
    viewModel: WishListButtonViewModel,
    item: WishlistButtonModel,
    onResult: (Boolean) -> Unit
) {
    val repository: WishListRepository = viewModel.repository
    val sku = item.vpn
    val productId = item.productId.toInt()
    // An item whose vpn is already stored is removed; any other item is added. Either
    // result is passed to onResult.
    val isSuccess = if (repository.itemExists(sku)) {
        repository.submitUpdate(sku, productId)
    } else {
        repository.submitAdd(sku, productId)
    }
    onResult(isSuccess)
}
