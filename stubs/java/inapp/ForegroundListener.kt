// Stands in for the messaging SDK's in-app listener for the app's going to the background (not in the tree); only what
// inapp2/InAppManager calls.
package inapp

import android.content.Context
import app.analytics.SdkInstanceManager
import app.startup.ContextInitializer
import tasks.lifecycleTask

/**
 * Runs when the app goes to the background: for every SDK instance, the in-app delivery stats recorded so far are
 * written to the instance's stats table.
 */
object ForegroundListener : ContextInitializer {

    /** Held while the listener is registered. */
    val lock = Any()

    override fun initialize(context: Context) {
        for (sdkInstance in SdkInstanceManager.getInstances().values) lifecycleTask(context, sdkInstance).action.run()
    }
}
