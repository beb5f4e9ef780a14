/*
 * Launches the task in the view model's scope, so run returns at once and the work is cancelled
 * when that view model is cleared.
 */
package app.core4

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.MainActivity
import kotlinx.coroutines.launch

class LaunchLoadCoroutine(
    private val activity: MainActivity,
    private val key: String,
) {
    suspend fun run() {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch{
            ModelStringIoTask(viewModel, key).run()
        }
    }
}
