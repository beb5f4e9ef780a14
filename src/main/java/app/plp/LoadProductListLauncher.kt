/*
 * Runs loadProductList on the IO dispatcher and returns once it finishes; results arrive through
 * the view model's live data.
 */
package app.plp

import com.garnelia.levelshoes.ui.plp.ProductListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspends the caller until the whole load, including all posts to the view model, has completed.
 */
suspend fun launchProductList(
    viewModel: ProductListViewModel,
    categoryId: Int?,
    endpoint: String
) {
    withContext(Dispatchers.IO) {
        loadProductList(viewModel, categoryId, endpoint)
    }
}
