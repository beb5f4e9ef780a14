package app.core4

import androidx.lifecycle.MutableLiveData
import com.garnelia.levelshoes.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchContentCoroutine(
    private val liveData: MutableLiveData<*>,
    private val viewModel: MainViewModel,
    private val url: String,
) {
    /**
     * Moves the hit fetch to the IO dispatcher and suspends until it returns; scope is the
     * caller's and is not used.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO, FetchHitCoroutine(liveData, viewModel, url, null) as suspend CoroutineScope.() -> Unit)
    }
}
