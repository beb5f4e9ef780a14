// Stands in for the messaging SDK's user data sync (its core module is in no file).
@file:JvmName("UserDataSync")
package sync

import analytics.reports.IdentityEvent
import analytics.reports.ReportsManager
import android.content.Context
import app.config2.SdkInstanceContext

/** Batches the instance's tracked data and sends it to the SDK's server, in the background. */
fun syncUserData(context: Context, sdkInstance: SdkInstanceContext) {
    ReportsManager.batchAndSyncDataAsync(context, IdentityEvent.EVENT_TRIGGERED_DATA_FLUSH, sdkInstance)
}
