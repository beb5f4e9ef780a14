/*
 * Saves a recent-search entry for the current user and reports progress on errorLiveData. It posts
 * loading first, then either success with HTTP 200 and the raw response, or badRequest.
 */
package app.search

import com.garnelia.levelshoes.data.models.RecentHistory
import com.garnelia.levelshoes.ui.search.ClickableViewSearchResultsViewModel
import app.network2.ApiResource
import java.net.HttpURLConnection
import retrofit2.Response

class SearchResultsFetcher(
    private val viewModel: ClickableViewSearchResultsViewModel,
    private val query: String,
    private val history: RecentHistory
) {
    suspend fun fetch() {
        // An exception from the token or repository calls is caught and reported as
        // badRequest.
        runCatching {
            viewModel.errorLiveData.postValue(ApiResource.loading<Any>())
            val token = viewModel.registerRepository.appCache.getAuthToken()
            // The query "products" replaces the stored history with this entry. Any other query
            // saves the entry through saveSearchHistory.
            val result = if (query == "products") viewModel.categoryRepository.replaceSearchHistory(
                history,
                token
            ) else viewModel.categoryRepository.saveSearchHistory(history, token)
            // If data is not a Response, the cast throws and runCatching reports badRequest. A
            // null or non-2xx response also leads to badRequest.
            val response = result.data as Response<*>?
            if (response != null && response.isSuccessful) {
                viewModel.errorLiveData.postValue(
                    ApiResource.success(HttpURLConnection.HTTP_OK, response)
                )
            } else {
                viewModel.errorLiveData.postValue(ApiResource.badRequest<Any>())
            }
        }.onFailure {
            viewModel.errorLiveData.postValue(ApiResource.badRequest<Any>())
        }
    }
}
