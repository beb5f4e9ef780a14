package app.core4

import com.garnelia.levelshoes.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the view model's configuration call for key on the IO dispatcher.
 */
suspend fun runIoTask(viewModel: MainViewModel, key: String) {
    withContext(Dispatchers.IO, ViewModelCallCoroutine(viewModel, key, null) as suspend CoroutineScope.() -> Unit)
}
