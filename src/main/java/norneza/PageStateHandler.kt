/*
 * Reacts to each ApiResource that loadPage posts. The progress bar shows while loading and hides
 * on success or error. On success it also resets the wish-list loaded flag and, once the page is
 * resumed, runs ProductNavigationCoroutine with the resource. Other statuses are ignored, and a
 * value that is not an ApiResource makes the cast throw.
 */
package norneza

import kotlinx.coroutines.CoroutineScope
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.ui.home.landing.NorneZaPage

class PageStateHandler : Function1<Any, Unit> {
    val page : NorneZaPage

    constructor(page : NorneZaPage) {
        this.page = page
    }

    override fun invoke(result: Any) {
        val resource = result as ApiResource<*>
        when (resource.status) {
            ResourceStatus.LOADING -> {
                page.binding.progressBar.visibility = View.VISIBLE
            }
            ResourceStatus.SUCCESS -> {
                page.binding.progressBar.visibility = View.GONE
                page.mainViewModel.isWishListLoaded = false
                page.lifecycleScope.launchWhenResumed {
                    (ProductNavigationCoroutine(page, resource, null) as suspend CoroutineScope.() -> Unit)(this)
                }
            }
            ResourceStatus.ERROR -> {
                page.binding.progressBar.visibility = View.GONE
            }
            else -> {
            }
        }
    }

}
