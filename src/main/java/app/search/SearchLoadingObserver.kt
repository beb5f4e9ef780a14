package app.search

import android.view.View
import analytics.ScreenList
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.databinding.SearchTabsBinding
import com.garnelia.levelshoes.ui.search.SearchFragment
import androidx.lifecycle.lifecycleScope

class SearchLoadingObserver(
    private val binding: SearchTabsBinding,
    private val fragment: SearchFragment
) : (ApiResource<*>) -> Unit {
    /**
     * LOADING shows the progress bar, SUCCESS and ERROR hide it, and any other status leaves the
     * view unchanged.
     */
    override fun invoke(result: ApiResource<*>) {
        when (result.status) {
            ResourceStatus.LOADING -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            ResourceStatus.SUCCESS -> {
                binding.progressBar.visibility = View.GONE
                fragment.mainViewModel.isFromSearchHistory = false
                fragment.mainViewModel.selectedLanguage = ScreenList.SEARCH.listId
                fragment.mainViewModel.selectedCountryCode = ScreenList.SEARCH.listName
                // Navigation waits until the fragment is at least started, so a result that
                // arrives while it is stopped is handled on return.
                fragment.lifecycleScope.launchWhenStarted { SearchProductNavigation(fragment, result).run() }
            }
            ResourceStatus.ERROR -> {
                binding.progressBar.visibility = View.GONE
            }
            else -> Unit
        }
    }
}
