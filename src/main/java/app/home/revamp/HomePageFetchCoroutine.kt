/*
 * Suspend function object that switches to the IO dispatcher and has the view model fetch the page
 * result for sectionKey, with languageCode as pageSku and no filters, suspending the caller until
 * that call returns.
 */
package app.home.revamp

import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevampViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomePageFetchCoroutine(
    private val viewModel: NewHomePageRevampViewModel,
    private val sectionKey: String,
    private val languageCode: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            viewModel.fetchPageResult(
                filters = null,
                pageId = sectionKey,
                pageSku = languageCode
            )
        }
    }
}
