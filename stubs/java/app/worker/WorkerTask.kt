// Stands in for the messaging SDK's background sync work (in no file) as the app-state task
// app/lifecycle/LocaleAndPushTask runs it: every instance's tracked data is sent, as the tree's
// sync/worker/DataSyncWorker sends it.
package app.worker

import analytics.reports.IdentityEvent
import analytics.reports.ReportsManager
import android.content.Context

object WorkerTask {

    fun run(context: Context) {
        ReportsManager.syncDataForAllInstances(context, IdentityEvent.BACKGROUND_DATA_SYNC)
    }
}
