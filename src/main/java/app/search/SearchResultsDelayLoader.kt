package app.search

import com.garnelia.levelshoes.ui.search.ClickableViewSearchResultsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SearchResultsDelayLoader(
    private val viewModel: ClickableViewSearchResultsViewModel,
    private val query: String
) {

    suspend fun load() {

        // delay is cancellable, so cancelling during the wait skips the load entirely.
        delay(viewModel.debounceMs)

        // The load runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            SearchResultsLoader(viewModel, query).load()
        }

    }
}
