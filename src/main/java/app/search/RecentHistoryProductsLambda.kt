/*
 * Suspend lambda that, when invoked, asks the fragment's results view model to save the given
 * history entry under the "products" kind.
 */
package app.search

import com.garnelia.levelshoes.data.models.RecentHistory
import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment
import kotlinx.coroutines.CoroutineScope

class RecentHistoryProductsLambda(private val fragment: ClickableViewSearchFragment,
                                  private val history: RecentHistory) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.resultsViewModel.saveRecentHistory(
            history, "products")

    }
}
