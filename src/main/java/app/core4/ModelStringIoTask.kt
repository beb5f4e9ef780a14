package app.core4

import com.garnelia.levelshoes.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelStringIoTask(private val MainViewModel: MainViewModel, private val query: String) {

    suspend fun run() {
        // Resolves the link on the IO dispatcher. run suspends until it finishes.
        withContext(Dispatchers.IO) { UrlFetchCoroutine(MainViewModel, query).run() }
    }

}
