/*
 * Runs the landing-page load on the IO dispatcher, and run suspends until every fetch and post in
 * that load has finished.
 */
package app.core4

import com.garnelia.levelshoes.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LandingPagesDispatchCoroutine(
    private val model: MainViewModel,
    private val map: HashMap<String, Any>,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            LandingPagesLoadCoroutine(model, map).run()
        }
    }
}
