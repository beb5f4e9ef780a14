package app.search

import androidx.lifecycle.a1_2
import com.garnelia.levelshoes.ui.search.ClickableViewSearchResultsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the work on the IO dispatcher. */
suspend fun SaveSearchHistoryCoroutine(
    liveData: a1_2<*>,
    viewModel: ClickableViewSearchResultsViewModel,
    term: String?
) {
    // Suspends the caller until the work finishes on the IO dispatcher, off the main thread.
    withContext(Dispatchers.IO, {
        CartActionCoroutine(liveData, viewModel, term)
    })
}
