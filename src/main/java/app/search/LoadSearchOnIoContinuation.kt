/*
 * Runs a SearchHitsCoroutine built from the LiveData, view model and query on Dispatchers.IO, and
 * suspends the caller until it finishes.
 */
package app.search

import androidx.lifecycle.MutableLiveData
import app.network2.ApiResource
import com.garnelia.levelshoes.ui.search.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadSearchOnIoContinuation(
    val owner: MutableLiveData<ApiResource<*>>,
    val viewModel: SearchViewModel,
    val query: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The unchecked cast lets the coroutine object act as the block that withContext runs.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, SearchHitsCoroutine(owner, viewModel, query, null) as suspend CoroutineScope.() -> Any?)
    }
}
