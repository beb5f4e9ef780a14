// Stands in for the messaging SDK's application lifecycle handler (in no file) as the app-state task
// app/lifecycle/LocaleAndPushTask calls it: the work of every instance when the app comes to the
// foreground (the tree's core/internal/PushPayloadHandler, as Core_ApplicationLifecycleHandler) and
// the SDK's background listeners when it leaves (lifecycle/AppForegroundManager).
package analytics.reports

import android.content.Context
import app.analytics.SdkInstanceManager
import app.pool.PendingTask
import core.internal.PushPayloadHandler
import lifecycle.AppForegroundManager

object IdentityHelper {

    /** Runs each instance's app-open work on the instance's background thread. */
    fun clear(context: Context) {
        val instances = synchronized(SdkInstanceManager.getInstances()) {
            SdkInstanceManager.getInstances().values.toList()
        }
        for (sdkInstance in instances) {
            sdkInstance.sdkCore.submit(
                PendingTask("APP_OPEN", false) { PushPayloadHandler(sdkInstance, 1).onAppForeground(context) }
            )
        }
    }

    fun onAppBackground(context: Context) {
        AppForegroundManager.onAppBackground(context)
    }
}
