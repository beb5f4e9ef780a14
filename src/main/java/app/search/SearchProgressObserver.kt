/*
 * Reacts to ApiResource updates by toggling the footer progress bar. On success it also resets
 * mainViewModel.isWishListLoaded, stores ScreenList.SEARCH's listId and listName as
 * selectedLanguage and selectedCountryCode, and launches ClickableProductNavigation with the
 * resource once the fragment's lifecycle is at least CREATED.
 */
package app.search

import android.widget.ProgressBar
import analytics.ScreenList
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment
import kotlinx.coroutines.CoroutineScope

class SearchProgressObserver(
    private val fragment: ClickableViewSearchFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null value or one that is not an ApiResource throws here; statuses other than the
        // three handled are ignored.
        val resource = value as ApiResource<*>
        when (resource.status) {
            ResourceStatus.LOADING -> {
                (fragment.binding.footerView as ProgressBar).isVisible = true
            }
            ResourceStatus.SUCCESS -> {
                (fragment.binding.footerView as ProgressBar).isVisible = false
                fragment.mainViewModel.isWishListLoaded = false

                fragment.mainViewModel.selectedLanguage = ScreenList.SEARCH.listId
                fragment.mainViewModel.selectedCountryCode = ScreenList.SEARCH.listName

                // The cast is unchecked, so ClickableProductNavigation must be a suspend
                // CoroutineScope receiver function at run time.
                @Suppress("UNCHECKED_CAST")
                fragment.lifecycleScope.launchWhenCreated(
                    ClickableProductNavigation(fragment, resource, null) as suspend CoroutineScope.() -> Unit
                )

            }

            ResourceStatus.ERROR -> {
                (fragment.binding.footerView as ProgressBar).isVisible = false
            }
            else -> {
            }
        }
    }
}
