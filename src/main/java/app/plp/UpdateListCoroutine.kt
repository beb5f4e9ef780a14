/*
 * Starts a category load in the product list view model's scope and returns without waiting for
 * it. A true flag runs LoadCategoryLauncher with the query; false runs LoadCategoryPageLauncher
 * with the count and query.
 */
package app.plp

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.plp.ProductListFragment
import kotlinx.coroutines.launch

class UpdateListCoroutine(
    private val flag: Boolean,
    private val fragment: ProductListFragment,
    private val query: String,
    private val count: Int
) {
    suspend fun run() {
        if (flag) {
            val productListViewModel = fragment.productListViewModel
            productListViewModel.viewModelScope.launch {
                LoadCategoryLauncher(productListViewModel, query).run()
            }
        } else {
            val productListViewModel = fragment.productListViewModel
            productListViewModel.viewModelScope.launch {
                LoadCategoryPageLauncher(productListViewModel, count, query).run()
            }
        }
    }
}
