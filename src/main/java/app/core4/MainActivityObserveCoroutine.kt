/*
 * Launches WarmUpCoroutine in the view model's scope without waiting, so it runs beyond this call.
 */
package app.core4

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.MainActivity
import kotlinx.coroutines.launch

internal suspend fun mainActivityObserveCoroutine(activity: MainActivity) {
    activity.viewModel.viewModelScope.launch {
        WarmUpCoroutine(activity.viewModel)()
    }
}
