package app.core4

import com.garnelia.levelshoes.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ioDispatchCoroutine(viewModel: MainViewModel) {
    // Suspends the caller until resetCoroutine finishes on the IO pool.
    withContext(Dispatchers.IO) {
        resetCoroutine(viewModel)
    }
}
