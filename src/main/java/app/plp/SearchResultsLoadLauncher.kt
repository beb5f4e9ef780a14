/*
 * Runs SearchResultsLoadContinuation on the IO dispatcher, so the network call leaves the caller's
 * thread, and returns once the search updates finish.
 */
package app.plp

import com.garnelia.levelshoes.ui.plp.ProductListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchResultsLoadLauncher(
    private val viewModel: ProductListViewModel,
    private val searchQuery: String?,
) {

    suspend operator fun invoke() {
        return withContext(Dispatchers.IO) {
            SearchResultsLoadContinuation(viewModel, searchQuery)(this)
        }
    }
}
