/*
 * Suspend function object that records a HOMEPAGE page view for pageKey through the view model's
 * repository, without using the scope argument.
 */
package app.home.revamp

import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevampViewModel
import kotlinx.coroutines.CoroutineScope

class FetchHomePageCoroutine(
    private val viewModel: NewHomePageRevampViewModel,
    private val pageKey: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dynamicYieldRepository.trackPageView("HOMEPAGE", pageKey, null)
    }
}
