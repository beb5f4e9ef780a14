/*
 * Starts the page fetch in the view model's scope, then observes the view model's resultLiveData
 * with a navigation handler tied to the page's view lifecycle.
 */
package app.home.revamp

import androidx.lifecycle.viewModelScope
import app.network2.ApiResource
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ObserveHomePageCoroutine(
    private val homePage: NewHomePageRevamp,
    private val sectionKey: String,
    private val languageCode: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val liveData = homePage.viewModel.run {
                try {
                    // launch returns at once, so resultLiveData is observed before the fetch
                    // finishes. This catch sees only exceptions thrown while starting the
                    // coroutine, and for those it posts a bad-request result.
                    viewModelScope.launch(
                        block = HomePageFetchCoroutine(
                            viewModel = this,
                            sectionKey = sectionKey,
                            languageCode = languageCode
                        )
                    )
                } catch (ex: Exception) {
                    resultLiveData.value = ApiResource.badRequest<Any?>()
                }
                resultLiveData
            }
            val handler = HomeNavigationHandler(homePage, 3)
            // The observer is removed when viewLifecycleOwner is destroyed; any exception in this
            // block is swallowed by the outer catch.
            liveData.observe(homePage.viewLifecycleOwner) { handler(it) }
        } catch (ex: Exception) {
        }
    }
}
