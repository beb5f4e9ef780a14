// Stands in for a merged runnable of app and messaging-SDK tasks (left out: its SDK tasks need SDK classes not in the tree); only the tasks the app's own code posts.
package app.background

import app.analytics.DeviceIdTracker
import com.garnelia.levelshoes.ui.common.views.CustomToolbar

/** Runs the task chosen by taskId: 1 refreshes a CustomToolbar, 6 only checks for a DeviceIdTracker. */
class ActionRunner(
    val target: Any,
    val taskId: Int,
) : Runnable {

    override fun run() {
        when (taskId) {
            1 -> CustomToolbar.refresh(target as CustomToolbar)
            6 -> target as DeviceIdTracker
        }
    }
}
