package app.core4

import com.garnelia.levelshoes.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Passes key to the view model's configuration repository on the IO dispatcher.
 */
suspend fun runIoTask(viewModel: MainViewModel, key: String) {
    withContext(Dispatchers.IO, ViewModelCallCoroutine(viewModel, key, null) as suspend CoroutineScope.() -> Unit)
}
