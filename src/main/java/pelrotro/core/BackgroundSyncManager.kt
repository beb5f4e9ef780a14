/*
 * Syncs data for every SDK instance while the app is in the background, then enqueues a one-off
 * WorkManager job to sync again later. performBackgroundSync blocks until each instance's queued
 * task has finished and only then calls scheduleSyncIfRequired. That method holds LOCK, and it
 * calls scheduleSyncWorker only when a displayable campaign exists. It passes
 * instances.maxRetryInterval() as the job's delay in milliseconds.
 */
package pelrotro.core

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.analytics.SdkInstanceManager
import app.logging.SdkLogger
import app.pool.PendingTask
import app.sync.hasDisplayableCampaign
import app.sync.maxRetryInterval
import app.lifecycle2.LifecycleScopes
import com.moengage.pelrotro.internal.work.PelroTroSyncWorker
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * @suppress
 * Internal class for managing sync campaigns functionality.
 */
internal object BackgroundSyncManager {
    /**
     * Prefix shared by the log-message objects of this package.
     */
    @JvmField
    val TAG = "PelroTro_6.0.0_BackgroundSyncManager"

    /**
     * Makes concurrent calls to scheduleSyncIfRequired check and enqueue one at a time.
     */
    @JvmField
    val LOCK = Any()

    /**
     * Syncs campaigns for all instances, then schedules the background sync if required.
     */
    fun performBackgroundSync(context: Context) {
        SdkLogger.coreLogger.log(message = SyncCampaignsLog)

        // In the foreground nothing is synced, but scheduling below still runs.
        if (!LifecycleScopes.isAppInBackground()) {
            SdkLogger.coreLogger.log(message = SyncCampaignsForegroundLog)
        } else {
            val instances = SdkInstanceManager.getInstances()
            // One count per instance; with zero instances the latch starts open and await returns
            // at once.
            val latch = CountDownLatch(instances.size)
            instances.forEach {
                // Each sync runs as a task on that instance's own core, not on this thread.
                it.value.sdkCore.submit(
                    PendingTask(
                        "PUSH_AMP_DATA_SYNC_JOB",
                        true,
                        {
                            try {
                                PelroTroInstanceRegistry.getController(it.value).syncData(context, true)
                            } finally {
                                // Counting down in finally lets await return even when syncData
                                // throws.
                                latch.countDown()
                            }
                        }
                    )
                )
            }
            // Wait until every instance has finished syncing.
            latch.await()
        }

        // Reached in both branches, after any background sync has completed.
        scheduleSyncIfRequired(context)
    }

    /**
     * Schedules the background sync worker if required.
     */
    fun scheduleSyncIfRequired(context: Context) {
        synchronized(LOCK) {
            try {
                val instances = SdkInstanceManager.getInstances()
                // Without a displayable campaign nothing is enqueued, and earlier work is left as
                // it is.
                if (hasDisplayableCampaign(context, instances)) {
                    scheduleSyncWorker(context, instances.maxRetryInterval())
                }
            } catch (th: Throwable) {
                // Failures are logged at level 1 and not rethrown.
                SdkLogger.coreLogger.log(
                    level = 1,
                    throwable = th,
                    message = ScheduleBackgroundSyncLog
                )
            }
        }
    }

    /**
     * Schedule sync campaign task.
     */
    fun scheduleSyncWorker(context: Context, delay: Long) {
        try {
            SdkLogger.coreLogger.log(message = ScheduleSyncWorkerLog)
            // The job waits delay milliseconds and also needs a connected network before it runs.
            val request = OneTimeWorkRequest.Builder(PelroTroSyncWorker::class.java).addTag("PUSH_AMP_BACKGROUND_DATA_SYNC_WORKER")
                .setConstraints(
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                )
                .setInitialDelay(delay, TimeUnit.MILLISECONDS).build()
            // REPLACE cancels pending work under the same unique name, so each call restarts the
            // delay instead of adding a duplicate.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "PUSH_AMP_BACKGROUND_DATA_SYNC_WORKER",
                ExistingWorkPolicy.REPLACE,
                request
            )
        } catch (th: Throwable) {
            SdkLogger.coreLogger.log(
                level = 1,
                throwable = th,
                message = ScheduleSyncJobLog
            )
        }

        // Sits outside the try, so it is logged even when enqueueing failed.
        SdkLogger.coreLogger.log(message = ScheduleSyncWorkerCompleteLog)
    }
}
