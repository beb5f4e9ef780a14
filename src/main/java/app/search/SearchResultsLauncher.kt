/*
 * Creates a fresh LiveData on each call and starts SaveSearchHistoryCoroutine with it, the results
 * view model and the query in viewModelScope. It then observes the LiveData on the view lifecycle
 * through a FunctionObserver wrapping SearchProgressObserver.
 */
package app.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.muse.FunctionObserver
import app.network2.ApiResource
import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment
import kotlinx.coroutines.launch

/**
 * Looks the product with vpn query up and sends the result to a SearchProgressObserver.
 */
class SearchResultsLauncher(
    private val clickableViewSearchFragment: ClickableViewSearchFragment,
    private val query: String?
) {
    fun execute() {
        clickableViewSearchFragment.run {
            val liveData = MutableLiveData<ApiResource<*>>()
            resultsViewModel.viewModelScope.launch {
                SaveSearchHistoryCoroutine(
                    liveData,
                    resultsViewModel,
                    query
                )
            }
            val observer = SearchProgressObserver(clickableViewSearchFragment)
            // Observing after the launch loses at most intermediate values, since LiveData hands
            // its latest value to an observer when it becomes active.
            liveData.observe(this.viewLifecycleOwner, FunctionObserver(observer, 21))

        }
    }


}
