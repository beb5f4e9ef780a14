package app.search

import com.garnelia.levelshoes.ui.search.ClickableViewSearchResultsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Typed search: after the debounce delay, loads the search page of the term for the selected
 * gender and posts it on sectionsLiveData.
 */
class SearchResultsDelayLoader(
    private val viewModel: ClickableViewSearchResultsViewModel,
    private val query: String
) {

    suspend fun load() {

        // delay is cancellable, so cancelling during the wait skips the load entirely.
        delay(viewModel.debounceMs)

        // The load runs on the IO dispatcher.
        val result = withContext(Dispatchers.IO) {
            viewModel.categoryRepository.fetchSearchPage(query, viewModel.defaultLandingKey)
        }
        viewModel.sectionsLiveData.postValue(result)

    }
}
