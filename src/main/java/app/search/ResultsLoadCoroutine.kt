package app.search

import com.garnelia.levelshoes.ui.search.ClickableViewSearchResultsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResultsLoadCoroutine(
    private val model: ClickableViewSearchResultsViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Loads the recent searches of every gender on the IO dispatcher and suspends until it
     * finishes.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        withContext(Dispatchers.IO) { LoadLandingCategoriesCoroutine(model) }
    }
}
