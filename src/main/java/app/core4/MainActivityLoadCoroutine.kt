/*
 * Starts ioDispatchCoroutine in the view model's scope and returns without waiting for it to
 * finish.
 */
package app.core4

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.MainActivity
import kotlinx.coroutines.launch

internal suspend fun mainActivityLoadCoroutine(activity: MainActivity) {
    activity.viewModel.viewModelScope.launch {
        ioDispatchCoroutine(activity.viewModel)
    }
}
