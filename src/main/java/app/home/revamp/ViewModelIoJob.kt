package app.home.revamp

import androidx.lifecycle.a1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ViewModelIoJob(private val viewModel: a1_2) {
    suspend fun run() {
        // Runs ObserveStateCoroutine on Dispatchers.IO. run suspends until that block finishes.
        withContext(Dispatchers.IO, ObserveStateCoroutine(viewModel))
    }
}
