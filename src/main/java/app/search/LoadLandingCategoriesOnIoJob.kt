/*
 * Runs the landing category load on the IO dispatcher and suspends the caller until it finishes.
 */
package app.search

import com.garnelia.levelshoes.ui.search.ClickableViewSearchResultsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadLandingCategoriesOnIoJob(
    private val viewModel: ClickableViewSearchResultsViewModel
) {
    suspend fun run() {
        withContext(Dispatchers.IO) { LoadLandingCategoriesJob(viewModel).run() }
    }
}
