/*
 * Runs LoadSearchResultsCoroutine for the query on the IO dispatcher and suspends the caller until
 * it finishes.
 */
package app.plp

import com.garnelia.levelshoes.ui.plp.ProductListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadSearchResultsLauncher(
    private val model: ProductListViewModel,
    private val query: String
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            LoadSearchResultsCoroutine(model, query).run()
        }
    }
}
