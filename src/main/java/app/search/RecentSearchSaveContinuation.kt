/*
 * Saves a RecentHistory through the fragment's resultsViewModel, passing the search term as the
 * second argument.
 */
package app.search

import com.garnelia.levelshoes.data.models.RecentHistory
import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment
import kotlinx.coroutines.CoroutineScope

class RecentSearchSaveContinuation(
    val searchTerm: String?,
    val fragment: ClickableViewSearchFragment,
    val history: RecentHistory,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With a null term nothing is saved.
        if (searchTerm != null) {
            fragment.resultsViewModel.saveRecentHistory(history, searchTerm)
        }
    }
}
