// Stands in for the messaging SDK's in-app controller (left out: its in-app runtime is not in the tree); only what the app's own code calls.
package inapp

import android.app.Activity
import app.config2.SdkInstanceContext

class InAppController(val sdkInstance: SdkInstanceContext) {

    /** Remembers the started activity as the one in-apps are shown on. */
    fun onActivityStarted(activity: Activity) {
        sdkInstance.logger.log { "InApp_9.1.0_InAppController onActivityStarted() : ${activity.javaClass.name}" }
        ActivityTracker.registerActivity(activity)
    }
}
