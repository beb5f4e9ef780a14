/*
 * Starts a content fetch for the search query and routes each resulting state to a
 * ProductListStateObserver bound to the fragment. The fetch writes into a fresh LiveData, and the
 * fragment's view lifecycle observes it.
 */
package app.plp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.plp.ProductListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.core4.FetchContentCoroutine
import app.muse.FunctionObserver
import app.network2.ApiResource

class ProductListStartupLauncher(
    private val fragment: ProductListFragment,
    private val searchQuery: String,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val mainVm = fragment.mainViewModel
        val stateLiveData = MutableLiveData<ApiResource<*>>()
        // The fetch is launched in the main view model's scope rather than the caller's, so its
        // lifetime follows the view model.
        mainVm.viewModelScope.launch {
            FetchContentCoroutine(stateLiveData, mainVm, searchQuery)(this)
        }
        val observer = FunctionObserver(ProductListStateObserver(fragment), 15)
        // The observer is tied to the view lifecycle, so LiveData delivers states only while the
        // fragment's view is at least started.
        stateLiveData.observe(fragment.viewLifecycleOwner, observer)
    }
}
