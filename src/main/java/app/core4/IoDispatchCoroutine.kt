package app.core4

import com.garnelia.levelshoes.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ioDispatchCoroutine(viewModel: MainViewModel) {
    // Suspends the caller until ResetCoroutine finishes on the IO pool.
    withContext(Dispatchers.IO, ResetCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
}
