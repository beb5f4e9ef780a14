package analytics.reports

import android.content.Context
import app.analytics.LogMessageSupplier
import app.analytics.PushHelper
import app.analytics.SdkInstanceManager
import app.config2.SdkInstanceContext
import app.lifecycle2.LifecycleScopes
import app.logging.SdkLogger
import app.pool.PendingTask
import app.sync.SyncTask
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Starts the sending of tracked data: right away for one instance, or for every instance from the
 * background sync.
 */
object ReportsManager {

    /**
     * Batches and sends the instance's tracked data on its background thread. What can't be sent
     * now is left to the background sync.
     */
    fun batchAndSyncDataAsync(context: Context, triggerPoint: IdentityEvent, sdkInstance: SdkInstanceContext) {
        sdkInstance.logger.log(message = SyncAsyncLog)
        sdkInstance.sdkCore.submit(
            PendingTask("BATCH_AND_SYNC_DATA", true) {
                val syncJob = PushHelper.getSyncJob(sdkInstance)
                syncJob.refresh(context, false)
                if (!syncJob.sync(context, triggerPoint, true)) {
                    DataSendingScheduler.scheduleBackgroundSyncIfRequired(context, sdkInstance)
                }
            }
        )
    }

    /**
     * Sends the data of every instance, each on its own background thread, and waits for all of
     * them (at most two minutes). Does nothing while the app is in the foreground. True when every
     * instance sent all its data.
     */
    fun syncDataForAllInstances(context: Context, triggerPoint: IdentityEvent): Boolean {
        SdkLogger.coreLogger.log(message = SyncAllLog)
        if (!LifecycleScopes.isAppInBackground()) {
            SdkLogger.coreLogger.log(message = ForegroundLog)
            return true
        }
        val instances = synchronized(SdkInstanceManager.getInstances()) {
            SdkInstanceManager.getInstances().values.toList()
        }
        val latch = CountDownLatch(instances.size)
        val results = instances.map { instance ->
            SdkLogger.coreLogger.log(message = LogMessageSupplier(instance, 1))
            val isSyncSuccessful = Ref.BooleanRef()
            instance.sdkCore.submit(
                PendingTask(
                    "SYNC_DATA_FOR_ALL_INSTANCES",
                    false,
                    SyncTask(isSyncSuccessful, instance, context, true, triggerPoint, latch)
                )
            )
            isSyncSuccessful
        }
        latch.await(2, TimeUnit.MINUTES)
        return results.all { it.element }
    }
}
