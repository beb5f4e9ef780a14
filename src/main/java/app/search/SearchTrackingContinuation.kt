/*
 * Reports a search page view through the view model's dynamicYieldRepository, with the fixed
 * arguments "OTHER" and "search" and no third value.
 */
package app.search

import com.garnelia.levelshoes.ui.search.SearchViewModel
import kotlinx.coroutines.CoroutineScope

class SearchTrackingContinuation(val viewModel: SearchViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dynamicYieldRepository.trackPageView(
            "OTHER",
            "search",
            null,
        )
    }
}
