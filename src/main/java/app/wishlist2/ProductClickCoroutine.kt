package app.wishlist2

import com.garnelia.levelshoes.data.models.wishlist.WishListResponse
import com.garnelia.levelshoes.ui.wishlist.WishListViewModel
import kotlinx.coroutines.flow.update

/**
 * Loads the clicked product and emits a navigation event with its JSON.
 */
suspend fun WishListViewModel.onProductClick(
    item: WishListResponse.ProductList.Product
) {
    mutableUiState.update { it.copy(loaderState = ListDisplayMode.FULL_SCREEN) }

    runCatching { productsRepository.getProduct(item.vpn) }
        .onSuccess { response ->
            val hit = response.b?.hits?.hits?.firstOrNull()
            val product = hit?.source
            if (product != null) {
                // The product is converted to a string, so the navigation event carries it by
                // value.
                val str = hd.n_2().h(product)
                mutableUiState.update { it.copy(loaderState = ListDisplayMode.NONE) }
                events.emit(WishlistEvent.NavigateToPdp(str))
            }
        }
}
