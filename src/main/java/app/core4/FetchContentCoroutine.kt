package app.core4

import androidx.lifecycle.a1_2
import com.garnelia.levelshoes.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchContentCoroutine(
    private val liveData: a1_2,
    private val viewModel: MainViewModel,
    private val url: String,
) {
    suspend fun run() {
        // Moves the hit fetch to the IO dispatcher. run() suspends until it returns.
        withContext(Dispatchers.IO) {
            FetchHitCoroutine(liveData, viewModel, url).run()
        }
    }
}
