/*
 * Runs ProductPageLoadContinuation on the IO dispatcher and suspends the caller until the category
 * load and its LiveData updates finish.
 */
package app.plp

import com.garnelia.levelshoes.ui.plp.ProductListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductPageLoadLauncher(
    private val viewModel: ProductListViewModel,
    private val categoryId: Int?,
    private val slug: String?,
) {

    suspend operator fun invoke() {
        return withContext(Dispatchers.IO) {
            ProductPageLoadContinuation(viewModel, categoryId, slug)(this)
        }
    }
}
