/*
 * Suspend function object that runs the view model's fetchItem for pageKey on the IO dispatcher
 * without the header, suspending the caller until it returns.
 */
package app.home.revamp

import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevampViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomePageSaveCoroutine(
    private val viewModel: NewHomePageRevampViewModel,
    private val pageKey: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            viewModel.fetchItem(sectionKey = pageKey, shouldIncludeHeader = false)
        }
    }
}
