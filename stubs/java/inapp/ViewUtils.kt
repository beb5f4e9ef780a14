// Stands in for the messaging SDK's in-app view helpers (not in the tree); only what the trigger-evaluation classes
// in the build call.
package inapp

import android.content.Context
import app.config2.SdkInstanceContext
import app.nortavan.CurrentState

internal object ViewUtils {

    /** Whether there is a screen to show an in-app on: an activity of the app has started and is not finishing. */
    fun canShowInApp(context: Context, sdkInstance: SdkInstanceContext): Boolean =
        ActivityTracker.currentActivity()?.isFinishing == false

    /** The screen the user is on and the in-app contexts set for the instance. */
    fun getCurrentState(sdkInstance: SdkInstanceContext): CurrentState = CurrentState(
        ActivityTracker.currentActivityName() ?: "",
        InstanceRegistry.getInAppController(sdkInstance).context.toMutableSet<String?>()
    )
}
