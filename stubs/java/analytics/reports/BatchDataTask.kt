// Stands in for the messaging SDK's batching task (a compiled lambda class in no file); kind 0, the
// periodic flush, puts the instance's tracked data into batches and sends them through the tree's
// SyncJob, leaving what the server did not take to the background sync.
package analytics.reports

import android.content.Context
import app.analytics.PushHelper
import app.config2.SdkInstanceContext

class BatchDataTask(
    private val sdkInstance: SdkInstanceContext,
    private val context: Context,
    val kind: Int
) : Runnable {

    override fun run() {
        val syncJob = PushHelper.getSyncJob(sdkInstance)
        syncJob.refresh(context, false)
        if (!syncJob.sync(context, IdentityEvent.PERIODIC_FLUSH, true)) {
            DataSendingScheduler.scheduleBackgroundSyncIfRequired(context, sdkInstance)
        }
    }
}
