/*
 * Runs UserLoginCoroutine on the IO dispatcher, where its blocking execute call belongs, and
 * suspends until it finishes.
 */
package app.core4

import com.garnelia.levelshoes.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserSessionIoTask(private val MainViewModel: MainViewModel) {
    suspend fun run() {
        withContext(Dispatchers.IO) { UserLoginCoroutine(MainViewModel).run() }
    }
}
