package app.core4

import com.garnelia.levelshoes.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelStringIoTask(private val MainViewModel: MainViewModel, private val query: String) {

    suspend fun run() {
        // Runs the collector on the IO dispatcher. run suspends until it finishes.
        withContext(Dispatchers.IO) { MessageCollector(MainViewModel, query).run() }
    }

}
