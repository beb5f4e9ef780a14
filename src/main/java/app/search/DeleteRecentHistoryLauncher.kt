/*
 * Runs on the IO dispatcher: it posts loading to the view model's historyLiveData, sends the query
 * with the cached auth token through categoryRepository.postSearchHistory, and then posts success
 * only when the response body reports statusValue true, otherwise badRequest, including on any
 * exception.
 */
package app.search

import com.garnelia.levelshoes.data.models.DeleteRecentHistory
import com.garnelia.levelshoes.ui.search.ClickableViewSearchResultsViewModel
import app.network2.ApiResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Removes one entry, by its identifier, from the user's recent history and publishes progress on
 * historyLiveData.
 */
class DeleteRecentHistoryLauncher(
    private val clickableViewSearchResultsViewModel: ClickableViewSearchResultsViewModel,
    private val query: String?
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            // Exceptions in this block are captured and published as badRequest.
            runCatching {
                val viewModel = clickableViewSearchResultsViewModel
                viewModel.historyLiveData.postValue(ApiResource.loading<Any>())
                val token = viewModel.registerRepository.appCache.getAuthToken()
                // A null query skips the request, so response stays null and the result ends as
                // badRequest.
                val response = query?.let {
                    viewModel.categoryRepository.postSearchHistory(it, token)
                }
                // Each step is a nullable cast, so a missing body gives null; data of another type
                // throws ClassCastException, which the onFailure branch turns into badRequest.
                val status = ((response?.data as Response<*>?)?.body() as DeleteRecentHistory?)?.statusValue
                // Compared with true because statusValue is nullable; false and null both fall to
                // badRequest.
                if (status == true) {
                    viewModel.historyLiveData.postValue(ApiResource.success(200, status))
                } else {
                    viewModel.historyLiveData.postValue(ApiResource.badRequest<Any>())
                }
            }.onFailure {
                clickableViewSearchResultsViewModel.historyLiveData.postValue(ApiResource.badRequest<Any>())
            }

        }
    }
}
