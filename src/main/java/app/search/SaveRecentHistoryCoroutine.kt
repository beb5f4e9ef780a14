/*
 * Runs SearchResultsFetcher.fetch for this view model, query and history on the IO dispatcher, and
 * suspends the caller until it returns.
 */
package app.search

import com.garnelia.levelshoes.data.models.RecentHistory
import com.garnelia.levelshoes.ui.search.ClickableViewSearchResultsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ClickableViewSearchResultsViewModel.saveRecentHistoryCoroutine(query: String, history: RecentHistory) {
    withContext(Dispatchers.IO) {
        SearchResultsFetcher(this@saveRecentHistoryCoroutine, query, history).fetch()
    }
}
