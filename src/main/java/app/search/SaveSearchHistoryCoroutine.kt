package app.search

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import com.garnelia.levelshoes.ui.search.ClickableViewSearchResultsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks the product with vpn term up on the IO dispatcher. Loading and then the first hit, or a
 * bad request, are posted on liveData.
 */
suspend fun SaveSearchHistoryCoroutine(
    liveData: MutableLiveData<*>,
    viewModel: ClickableViewSearchResultsViewModel,
    term: String?
) {
    // Suspends the caller until the work finishes on the IO dispatcher, off the main thread.
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.IO, SearchResultsLoader(liveData, viewModel, term, null) as suspend CoroutineScope.() -> Any?)
}
