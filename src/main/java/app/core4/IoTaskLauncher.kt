package app.core4

import com.garnelia.levelshoes.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * viewModel is unused. key alone selects the call, which runs on the IO dispatcher.
 */
suspend fun runIoTask(viewModel: MainViewModel, key: String) {
    withContext(Dispatchers.IO) {
        app.core4.ViewModelCallCoroutine(key)
    }
}
