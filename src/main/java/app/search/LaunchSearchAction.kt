package app.search

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment
import app.network2.ResourceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Records query in the user's recent search history and reports progress on
 * resultsViewModel.loadingLiveData.
 */
class LaunchSearchAction(
    private val clickableViewSearchFragment: ClickableViewSearchFragment,
    private val query: String
) {
    fun execute() {
        clickableViewSearchFragment.run {
            // The try covers only launching the coroutine; failures inside it are handled by
            // runCatching.
            try {
                resultsViewModel.viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        // Any exception in this block is captured and dropped, so no error state
                        // is published for it.
                        runCatching {
                            resultsViewModel.loadingLiveData.value =
                                ResourceFactory.loading()
                            val response = resultsViewModel.categoryRepository.updateRecentHistory(
                                query,
                                resultsViewModel.registerRepository.userId()

                            )

                            // Only an explicit true status counts as success; null data or a null
                            // status gives badRequest.
                            if (response.data?.b?.statusValue == true) {
                                resultsViewModel.loadingLiveData.value =
                                    ResourceFactory.success(
                                        200,
                                        response.data?.b?.statusValue
                                    )
                            } else {
                                resultsViewModel.loadingLiveData.value =
                                    ResourceFactory.badRequest()

                            }
                        }
                    }
                }

            } catch (exc: Exception) {
                print(exc)
            }
        }
    }
}
