package app.search

import androidx.lifecycle.a1_2
import com.garnelia.levelshoes.ui.search.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadSearchOnIoContinuation(
    val owner: a1_2,
    val viewModel: SearchViewModel,
    val query: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Fetches the hits on the IO dispatcher and suspends the caller until they finish.
        withContext(Dispatchers.IO, FetchSearchHitsContinuation(owner, viewModel, query))
    }
}
