package app.home.revamp

import app.network2.ApiResource
import androidx.lifecycle.MutableLiveData
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevampViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomePageRefreshCoroutine(
    private val savedState: MutableLiveData<ApiResource<Any?>>,
    private val viewModel: NewHomePageRevampViewModel,
    private val pageKey: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the product lookup on the IO dispatcher and suspends until it finishes.
        // savedState, viewModel and pageKey pass through as given.
        withContext(Dispatchers.IO, LoadSearchHitCoroutine(savedState, viewModel, pageKey, null) as suspend CoroutineScope.() -> Unit)
    }
}
