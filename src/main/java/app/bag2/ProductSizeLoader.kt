/*
 * Loads a wishlist product's details and hands them to a stock fetch. load first emits
 * LoadingResult to the view model's uiState, then requests the details for the product's vpn. On
 * success it starts ProductStockFetcher with the detail, vpn, product type and image; on failure
 * it emits ErrorResult.
 */
package app.bag2

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse
import com.garnelia.levelshoes.ui.bag.sizeselector.SharedSizeSelectorViewModel
import kotlinx.coroutines.launch
import ui.model.ErrorResult
import ui.model.LoadingResult
import app.bag.getProductDetails

class ProductSizeLoader(
    private val viewModel: SharedSizeSelectorViewModel,
    private val product: WishListResponse.ProductList.Product
) {

    suspend fun load() {
        viewModel.uiState.emit(LoadingResult)
        val vpn = product.vpn
        val productType = product.productType

        viewModel.shoppingBagRepository
            .getProductDetails(vpn)
            .onSuccess { result ->
                val detail = result.detail
                val image = result.image
                // The stock fetch runs in its own coroutine in the view model's scope, so load
                // returns without waiting for it.
                viewModel.viewModelScope.launch { ProductStockFetcher(viewModel, detail, vpn, productType, image).run() }
            }
            .onFailure {
                viewModel.uiState.emit(ErrorResult(it))
            }
    }
}
