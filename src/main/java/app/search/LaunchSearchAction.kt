/*
 * Clears the history in a coroutine on the results view model's scope, switched to the IO
 * dispatcher, and reports on loadingLiveData: loading first, then success with code 200 when the
 * body's statusValue is true, or badRequest for false, null, a wrong type or a thrown exception.
 * The request passes the cached auth token and defaultLandingKey to
 * categoryRepository.deleteSearchHistory.
 */
package app.search

import androidx.lifecycle.viewModelScope
import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.DeleteRecentHistory
import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Clears the user's recent search history of the selected gender and reports progress on
 * resultsViewModel.loadingLiveData.
 */
class LaunchSearchAction(
    private val clickableViewSearchFragment: ClickableViewSearchFragment
) {
    fun execute() {
        clickableViewSearchFragment.run {
            try {
                // Running in viewModelScope ties the request to the view model, not to the
                // fragment's view, so it keeps going for as long as the view model lives.
                resultsViewModel.viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        // Any exception in this block is captured and published as badRequest.
                        runCatching {
                            resultsViewModel.loadingLiveData.postValue(ApiResource.loading<Any>())
                            val response = resultsViewModel.categoryRepository.deleteSearchHistory(
                                resultsViewModel.registerRepository.appCache.getAuthToken(),
                                resultsViewModel.defaultLandingKey
                            )
                            val status = ((response.data as Response<*>?)?.body() as DeleteRecentHistory?)?.statusValue

                            if (status == true) {
                                resultsViewModel.loadingLiveData.postValue(ApiResource.success(200, status))
                            } else {
                                resultsViewModel.loadingLiveData.postValue(ApiResource.badRequest<Any>())
                            }
                        }.onFailure {
                            resultsViewModel.loadingLiveData.postValue(ApiResource.badRequest<Any>())
                        }
                    }
                }

            } catch (exc: Exception) {
                print(exc)
            }
        }
    }
}
