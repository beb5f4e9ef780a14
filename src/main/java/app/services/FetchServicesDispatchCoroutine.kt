/*
 * Moves the blocking services fetch onto the IO dispatcher and suspends the caller until it has
 * posted its result.
 */
package app.services

import com.garnelia.levelshoes.ui.profile.services.ServicesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchServicesDispatchCoroutine(
    private val viewModel: ServicesViewModel
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {

            FetchServicesCoroutine(
                viewModel
            ).run(this)

        }
    }
}
