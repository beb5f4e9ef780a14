/*
 * Shows the loader, fetches the product by vpn and, if found, emits NavigateToPdp carrying the
 * product serialized to JSON with Gson.
 */
package app.wishlist2

import com.garnelia.levelshoes.data.models.wishlist.WishListResponse
import com.garnelia.levelshoes.ui.wishlist.WishListViewModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.update

/**
 * Loads the clicked product and emits a navigation event with its JSON.
 */
suspend fun WishListViewModel.onProductClick(
    item: WishListResponse.ProductList.Product
) {
    mutableUiState.update { it.copy(loaderState = LoadingMode.FULL_SCREEN) }

    // runCatching turns a throwing getProduct into a failure, which is ignored apart from clearing
    // the loader below.
    runCatching { productsRepository.getProduct(item.vpn) }
        .onSuccess { response ->
            val hit = response.body()?.hits?.hits?.firstOrNull()
            val product = hit?.source
            // A missing body, an empty hits list or a null source emits no event.
            if (product != null) {
                val str = Gson().toJson(product)
                mutableUiState.update { it.copy(loaderState = LoadingMode.NONE) }
                events.emit(NavigateToPdp(str))
            }
        }
    // Runs on every path (found, not found or failed), so the loader never stays on.
    mutableUiState.update { it.copy(loaderState = LoadingMode.NONE) }
}
