// Stands in for the merged runnable of src/main/java/app/sync/SyncTask.kt, whose kinds 0 and 1 copy media3
// internals; this keeps kind 2, the sync of one SDK instance that the reports layer runs.
package app.sync

import analytics.reports.DataSendingScheduler
import analytics.reports.IdentityEvent
import android.content.Context
import app.analytics.PushHelper
import app.config2.SdkInstanceContext
import app.logging.SdkLogger
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

/**
 * Syncs the data of one SDK instance, stores the result in the shared flag and counts the latch
 * down for the thread that waits for every instance.
 */
class SyncTask(
    private val isSyncSuccessful: Ref.BooleanRef,
    private val instance: SdkInstanceContext,
    private val context: Context,
    private val flag: Boolean,
    private val triggerPoint: IdentityEvent,
    private val countDownLatch: CountDownLatch
) : Runnable {

    override fun run() {
        var success = true
        SdkLogger.coreLogger.log { "sync task started" }
        // If the flag is already true, the sync is skipped and the result stays true.
        if (!isSyncSuccessful.element) {
            val syncJob = PushHelper.getSyncJob(instance)
            try {
                syncJob.sdkInstance.logger.log { "sync(context)" }
                syncJob.refresh(context, false)
                success = syncJob.sync(context, triggerPoint, flag)
            } catch (t: Throwable) {
                SdkLogger.coreLogger.log(1, t) { "sync(context,trigger) $t" }
                success = false
            }
        }
        // The result is written back through the shared reference for the waiting thread to read.
        isSyncSuccessful.element = success
        // What is still unsent goes to the background sync.
        DataSendingScheduler.scheduleBackgroundSyncIfRequired(context, instance)
        // This is counted down last, so a thread awaiting the latch sees the stored result and the
        // scheduling call already made.
        countDownLatch.countDown()
    }
}
