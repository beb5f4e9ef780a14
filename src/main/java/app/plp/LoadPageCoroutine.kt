package app.plp

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.plp.ProductListFragment
import kotlinx.coroutines.launch

class LoadPageCoroutine(
    private val flag: Boolean,
    private val fragment: ProductListFragment,
    private val query: String
) {
    suspend fun run() {
        // flag true starts LoadSearchResultsLauncher. Otherwise LoadSearchPageLauncher runs with
        // the current pageNumber.
        if (flag) {
            val productListViewModel = fragment.productListViewModel
            productListViewModel.viewModelScope.launch {
                LoadSearchResultsLauncher(productListViewModel, query).run()
            }
        } else {
            val productListViewModel = fragment.productListViewModel
            // pageNumber is read before the launch, so later changes to the field do not alter
            // which page is requested.
            val pageNumber = fragment.productListViewModel.pageNumber
            productListViewModel.viewModelScope.launch {
                LoadSearchPageLauncher(productListViewModel, pageNumber, query).run()
            }
        }
    }
}
