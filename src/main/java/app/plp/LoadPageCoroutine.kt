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
        // flag true starts LoadSearchResultsLauncher. Otherwise the screen requests the page of the
        // category's products (LoadSearchPageLauncher exists nowhere); the query carries the page.
        if (flag) {
            val productListViewModel = fragment.productListViewModel
            productListViewModel.viewModelScope.launch {
                LoadSearchResultsLauncher(productListViewModel, query).run()
            }
        } else {
            fragment.loadPage(false, query)
        }
    }
}

/**
 * Loads the next product list page for the paging listener.
 */
suspend fun loadPageCoroutine(isSearchResults: Boolean, fragment: ProductListFragment, query: String) {
    LoadPageCoroutine(isSearchResults, fragment, query).run()
}
