/*
 * Fetches stock for each size of an already loaded product detail and passes it to the shared size
 * selector view model. On success run builds the size options, stores them in viewModel.sizes and
 * then emits SuccessResult; on failure it emits ErrorResult.
 */
package app.bag2

import com.garnelia.levelshoes.data.models.common.Image
import com.garnelia.levelshoes.data.models.shoppingbag.size.ProductDetailsResponse
import com.garnelia.levelshoes.ui.bag.sizeselector.SharedSizeSelectorViewModel
import app.bag.ShoppingBagUtils
import app.bag.getProductStock
import ui.model.ErrorResult
import ui.model.SuccessResult

class ProductStockFetcher(
    private val viewModel: SharedSizeSelectorViewModel,
    private val detail: ProductDetailsResponse.Detail,
    private val productId: String,
    private val colorId: String,
    private val image: Image,
) {

    suspend fun run() {
        val skuIds = detail.sizeOptions.map { it.sku }
        viewModel.shoppingBagRepository
            .getProductStock(productId, colorId, 1, productId, skuIds)
            .onSuccess { stockResponse ->
                val sizes =
                    ShoppingBagUtils.buildSizeOptions(
                        productId,
                        productId,
                        1,
                        0,
                        stockResponse.skuLevelStocks,
                        detail,
                        image,
                        null
                    )
                // Sizes are stored before the emit, so a sheet opened on SuccessResult reads the
                // new list from viewModel.sizes.
                viewModel.sizes = sizes
                viewModel.uiState.emit(SuccessResult(sizes))
            }
            .onFailure { error ->
                viewModel.uiState.emit(ErrorResult(error))
            }
    }
}
