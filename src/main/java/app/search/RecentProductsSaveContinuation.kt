/*
 * Saves the given RecentHistory through the fragment's resultsViewModel. The second argument is
 * always the fixed string "products", whatever the history holds.
 */
package app.search

import com.garnelia.levelshoes.data.models.RecentHistory
import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment
import kotlinx.coroutines.CoroutineScope

class RecentProductsSaveContinuation(
    val fragment: ClickableViewSearchFragment,
    val history: RecentHistory,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.resultsViewModel.saveRecentHistory(history, "products")
    }
}
