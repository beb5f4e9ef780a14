package app.search

import com.garnelia.levelshoes.data.models.RecentHistory
import com.garnelia.levelshoes.ui.search.ClickableViewSearchResultsViewModel
import app.network2.ApiResource
import java.net.HttpURLConnection

class SearchResultsFetcher(
    private val viewModel: ClickableViewSearchResultsViewModel,
    private val query: String,
    private val history: RecentHistory
) {
    suspend fun fetch() {
        // An exception from the token or repository calls is caught and dropped, so neither
        // success nor badRequest is posted.
        runCatching {
            viewModel.errorLiveData.setValue(ApiResource.loading())
            val token = viewModel.registerRepository.getToken()
            // A query of exactly "products" replaces the history. Any other query saves it.
            val result = if (query == "products") viewModel.categoryRepository.replaceSearchHistory(
                history,
                token
            ) else viewModel.categoryRepository.saveSearchHistory(history, token)
            val response = result.data
            // A null or unsuccessful response gives badRequest. A success is always reported as
            // HTTP_OK.
            if (response != null && response.isSuccessful) {
                print(response)
                viewModel.errorLiveData.setValue(
                    ApiResource.success(HttpURLConnection.HTTP_OK, response)
                )
            } else {
                viewModel.errorLiveData.setValue(ApiResource.badRequest())
            }
        }
    }
}
