/*
 * Reacts to search load states by toggling the progress bar. On success it also marks the main
 * view model as a fresh search rather than one from history, and queues SearchProductNavigation
 * with the result.
 */
package app.search

import android.view.View
import analytics.ScreenList
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.databinding.SearchTabsBinding
import com.garnelia.levelshoes.ui.search.SearchFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

class SearchLoadingObserver(
    private val binding: SearchTabsBinding,
    private val fragment: SearchFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Any value that is not an ApiResource throws ClassCastException here.
        val result = value as ApiResource<*>
        when (result.status) {
            ResourceStatus.LOADING -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            ResourceStatus.SUCCESS -> {
                binding.progressBar.visibility = View.GONE
                fragment.mainViewModel.isFromSearchHistory = false
                fragment.mainViewModel.selectedLanguage = ScreenList.SEARCH.listId
                fragment.mainViewModel.selectedCountryCode = ScreenList.SEARCH.listName
                // launchWhenStarted holds the navigation until the fragment is at least started,
                // so a result that arrives while it is in the background navigates on return.
                @Suppress("UNCHECKED_CAST")
                fragment.lifecycleScope.launchWhenStarted(SearchProductNavigation(fragment, result, null) as suspend CoroutineScope.() -> Unit)
            }
            ResourceStatus.ERROR -> {
                binding.progressBar.visibility = View.GONE
            }
            else -> Unit
        }
    }
}
