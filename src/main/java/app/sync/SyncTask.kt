package app.sync

import android.content.Context
import analytics.reports.DataSendingScheduler
import analytics.reports.IdentityEvent
import app.analytics.PushHelper
import app.config2.SdkInstanceContext
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

/**
 * Sends the tracked data of one instance for the background sync, which waits on the latch for
 * every instance.
 */
class SyncTask(
    val isSyncSuccessful: Ref.BooleanRef,
    val instance: SdkInstanceContext,
    val context: Context,
    val flag: Boolean,
    val triggerPoint: IdentityEvent,
    val countDownLatch: CountDownLatch
) : Runnable {

    override fun run() {
        val value = isSyncSuccessful
        val config = instance
        val latch = countDownLatch
        var success = true
        try {
            config.logger.log { "Core_SyncTask run() : sync task started" }
            // If the flag is already true, the sync is skipped and the result stays true.
            if (!value.element) {
                val syncJob = PushHelper.getSyncJob(config)
                try {
                    syncJob.sdkInstance.logger.log { "Core_SyncTask run() : sync(context)" }
                    syncJob.refresh(context, false)
                    success = syncJob.sync(context, triggerPoint, flag)
                } catch (t: Throwable) {
                    config.logger.log(1, t) { "Core_SyncTask run() : sync(context,trigger) $t" }
                    success = false
                }
            }
            // The result is written back through the shared reference for the waiting thread
            // to read.
            value.element = success
            DataSendingScheduler.scheduleBackgroundSyncIfRequired(context, config)
        } finally {
            // This is counted down last, so a thread awaiting the latch sees the stored result
            // and the scheduling call already made.
            latch.countDown()
        }
    }
}
