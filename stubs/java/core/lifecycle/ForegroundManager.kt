// Stands in for the messaging SDK's app-state manager (in no file) as the app-state task
// app/lifecycle/LocaleAndPushTask calls it: the lock its foreground and background steps share and,
// once the app is in the background, the background data sync of every instance that still holds
// data to send (the tree's DataSendingScheduler).
package core.lifecycle

import analytics.reports.DataSendingScheduler
import android.content.Context
import app.analytics.SdkInstanceManager

object ForegroundManager {

    @JvmField
    val lock = Any()

    fun setup(context: Context) {
        val instances = synchronized(SdkInstanceManager.getInstances()) {
            SdkInstanceManager.getInstances().values.toList()
        }
        for (sdkInstance in instances) DataSendingScheduler.scheduleBackgroundSyncIfRequired(context, sdkInstance)
    }
}
