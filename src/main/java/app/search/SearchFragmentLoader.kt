/*
 * Starts a search load for the query in the search view model's scope and shows its progress and
 * result through SearchLoadingObserver on the fragment's view lifecycle.
 */
package app.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.muse.FunctionObserver
import app.network2.ApiResource
import app.databinding.SearchTabsBinding
import com.garnelia.levelshoes.ui.search.SearchFragment
import kotlinx.coroutines.launch

class SearchFragmentLoader(
    private val fragment: SearchFragment,
    private val query: String?,
    private val binding: SearchTabsBinding
) {
    suspend fun run() {
        val vm = fragment.searchViewModel
        val outLd = MutableLiveData<ApiResource<*>>()

        vm.viewModelScope.launch {
            LoadSearchOnIoContinuation(outLd, vm, query)(this)
        }
        // LiveData gives a newly active observer its latest value, so a value posted before this
        // call is still seen.
        outLd.observe(fragment.getViewLifecycleOwner(),
            FunctionObserver(SearchLoadingObserver(binding, fragment), 22))
    }
}
