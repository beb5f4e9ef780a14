/*
 * Loads stock and product details for a bag line at the same time and publishes the result to the
 * shared size selector view model. run emits LoadingResult, starts both requests on the IO
 * dispatcher inside one coroutineScope, waits for both, then emits SuccessResult with the built
 * sizes or ErrorResult.
 */
package app.bag2

import com.garnelia.levelshoes.data.models.shoppingbag.cart.Item
import com.garnelia.levelshoes.ui.bag.sizeselector.SharedSizeSelectorViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.bag.ShoppingBagUtils
import app.bag.getProductStock
import ui.model.ErrorResult
import ui.model.LoadingResult
import ui.model.SuccessResult

/**
 * Loads the sizes a bag line can move to: the product's sizes by its vpn and their stock, the
 * line's own sku and its sibling skus asked with the line's quantity.
 */
class SizeSelectorLoadTask(
    private val viewModel: SharedSizeSelectorViewModel,
    private val vpn: String,
    private val sku: String,
    private val quantity: Int,
    private val cartItemId: Int,
    private val dropInfo: Item.DropInfo?,
    private val productType: String,
    private val skuIds: List<String>,
) {

    suspend fun run() {
        viewModel.uiState.emit(LoadingResult)
        try {
            coroutineScope {
                val stockDeferred = async(Dispatchers.IO) {
                    viewModel.shoppingBagRepository
                        .getProductStock(sku, productType, quantity, vpn, skuIds)
                }
                val detailsDeferred = async(Dispatchers.IO) {
                    ProductDetailsFetcher(viewModel, vpn).fetch()
                }
                val stockResult = stockDeferred.await()
                val detailsResult = detailsDeferred.await()
                val stockResponse = stockResult.getOrNull()
                val detailsResponse = detailsResult.getOrNull()
                // Sizes are built only when both calls succeeded; one failure is enough for an
                // error.
                if (stockResponse != null && detailsResponse != null) {
                    val sizes =
                        ShoppingBagUtils.buildSizeOptions(
                            vpn,
                            sku,
                            quantity,
                            cartItemId,
                            stockResponse.skuLevelStocks,
                            detailsResponse.detail,
                            detailsResponse.image,
                            dropInfo
                        )
                    // Stored before the emit so observers reacting to SuccessResult read the new
                    // list.
                    viewModel.sizes = sizes
                    viewModel.uiState.emit(SuccessResult(sizes))
                } else {
                    // The stock error wins when both failed; with stock fine and details failed,
                    // the details error is emitted.
                    val error = stockResult.exceptionOrNull() ?: detailsResult.exceptionOrNull()
                    viewModel.uiState.emit(ErrorResult(error))
                }
            }
        } catch (exception: Exception) {
            // Exceptions thrown inside the scope, for example by an async block, end up here and
            // are emitted as an ErrorResult too.
            viewModel.uiState.emit(ErrorResult(exception))
        }
    }
}
