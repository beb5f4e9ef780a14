package app.search

import com.garnelia.levelshoes.ui.search.ClickableViewSearchResultsViewModel
import app.network2.ResourceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes one query from the user's recent history and publishes progress on historyLiveData.
 */
class DeleteRecentHistoryLauncher(
    private val clickableViewSearchResultsViewModel: ClickableViewSearchResultsViewModel,
    private val query: String?
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            // Exceptions in this block are captured and discarded, so callers never see them.
            runCatching {
                clickableViewSearchResultsViewModel.historyLiveData.value =
                    ResourceFactory.loading()
                val userId = clickableViewSearchResultsViewModel.registerRepository.userId()
                // A null query skips the repository call and leaves response null.
                val response = query?.let {
                    clickableViewSearchResultsViewModel.categoryRepository.deleteRecentHistory(
                        userId,
                        it
                    )
                }
                // Both a null query and a status that is not true end in badRequest.
                if (response != null) {
                    if (response.data?.b?.statusValue == true) {
                        clickableViewSearchResultsViewModel.historyLiveData.value =
                            ResourceFactory.success(
                                200,
                                response.data?.b?.statusValue
                            )
                    } else {
                        clickableViewSearchResultsViewModel.historyLiveData.value =
                            ResourceFactory.badRequest()

                    }
                } else {
                    clickableViewSearchResultsViewModel.historyLiveData.value =
                        ResourceFactory.badRequest()
                }
            }

        }
    }
}
