/*
 * Loads product details for at most the first six wishlist items and emits them to productList: an
 * empty list when there are no items, the products found on success, or null when the sync fails.
 */
package app.account

import com.garnelia.levelshoes.data.models.wishlist.ProductDetailsFromVpnResponse
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse
import com.garnelia.levelshoes.ui.home.myaccount.MyAccountViewModel

suspend fun loadWishListProductsCoroutine(viewModel: MyAccountViewModel) {
    val wishList = viewModel.wishListRepository.getItems()
    // Only the first six wishlist items are loaded
    val batchedIds = wishList.take(6).map { it.vpn }
    if (batchedIds.isEmpty()) {
        viewModel.productList.emit(listOf())
        return
    }
    val result = viewModel.wishListRepository.syncItems(batchedIds, true)
    if (result.isSuccess) {
        val response = result.getOrNull() as ProductDetailsFromVpnResponse
        val list = mutableListOf<WishListResponse.ProductList.Product>()
        // Products are looked up by vpn and kept in wishlist order; ids missing from the response
        // map are dropped, so six ids can give fewer products.
        for (productId in batchedIds) {
            val product = response.products?.get(productId)
            if (product != null) {
                list.add(product)
            }
        }
        viewModel.productList.emit(list)
    } else {
        viewModel.productList.emit(null)
    }
}
