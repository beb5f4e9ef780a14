/*
 * Runs ObserveStateCoroutine with the given live data on the IO dispatcher, suspending the caller
 * until that block finishes.
 */
package app.home.revamp

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ViewModelIoJob(private val viewModel: MutableLiveData<*>) {
    suspend fun run() {
        withContext(Dispatchers.IO, ObserveStateCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
