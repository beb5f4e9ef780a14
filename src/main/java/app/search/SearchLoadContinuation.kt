/*
 * Loads the landing search results into searchResults. It serves them from searchCache under
 * landingKey when present; otherwise it fetches grouped items for the query and caches a success.
 */
package app.search

import app.network2.ApiResource
import app.network2.ResourceStatus
import app.wrappers.ValueHolder
import com.garnelia.levelshoes.data.models.CategorySearchModel
import com.garnelia.levelshoes.ui.search.SearchViewModel
import kotlinx.coroutines.CoroutineScope

class SearchLoadContinuation(val viewModel: SearchViewModel, val query: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Logged in means the app cache does not report a guest user.
        val newLoggedIn = !viewModel.registerRepository.appCache.isGuestUser()
        val oldLoggedIn = viewModel.loggedIn
        val cache = viewModel.searchCache
        // The cached results depend on the login state
        if (oldLoggedIn != newLoggedIn) {
            viewModel.loggedIn = newLoggedIn
            cache.clear()
        }
        // A cache hit posts the stored model and skips the network fetch.
        if (cache.containsKey(viewModel.landingKey)) {
            viewModel.searchResults.setValue(ValueHolder(ApiResource.ok(cache.get(viewModel.landingKey))))
        } else {
            val result = viewModel.categoryRepository.fetchGroupedItems(query)
            // Statuses other than SUCCESS and ERROR leave searchResults untouched.
            if (result.status == ResourceStatus.SUCCESS) {
                val key = viewModel.landingKey
                // This assumes a success always carries a CategorySearchModel; anything else
                // throws here.
                viewModel.searchCache.put(key, result.data as CategorySearchModel)
                viewModel.searchResults.setValue(ValueHolder(ApiResource.ok(viewModel.searchCache.get(viewModel.landingKey))))
            }
            if (result.status == ResourceStatus.ERROR) {
                // An error posts a bad request result and caches nothing, so the next call fetches
                // again.
                viewModel.searchResults.setValue(ValueHolder(ApiResource.badRequest<CategorySearchModel>()))
            }
        }
    }
}
