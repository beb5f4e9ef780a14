package analytics.reports

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.analytics.PushHelper
import app.config2.SdkInstanceContext
import app.logging.SdkLogger
import core.internal.LogMessageSupplier
import metadata.SyncMeta
import sync.worker.DataSyncWorker
import java.util.concurrent.TimeUnit

/**
 * Schedules [DataSyncWorker] to send tracked data later, once the device is online, even if the
 * app is no longer running.
 */
object DataSendingScheduler {

    val tag = "Core_DataSyncManager"

    /** Sync type of the sync that sends what is left after the app went to the background. */
    const val SYNC_TYPE_BACKGROUND_DATA_SYNC = "SYNC_TYPE_BACKGROUND_DATA_SYNC"

    /**
     * Enqueues the worker to run syncMeta.syncInterval seconds from now. A sync of the same type
     * that is still waiting is replaced, so at most one per type waits.
     */
    internal fun scheduleDataSending(context: Context, syncMeta: SyncMeta) {
        try {
            SdkLogger.coreLogger.log(message = LogMessageSupplier(5, this, syncMeta))
            val syncType = syncMeta.syncType ?: SYNC_TYPE_BACKGROUND_DATA_SYNC
            val input = Data.Builder()
                .putString(DataSyncWorker.KEY_SYNC_TYPE, syncType)
                .putString(DataSyncWorker.KEY_TRIGGER_POINT, syncMeta.triggerPoint.name)
                .build()
            val request = OneTimeWorkRequest.Builder(DataSyncWorker::class.java)
                .setInputData(input)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInitialDelay(syncMeta.syncInterval, TimeUnit.SECONDS)
                .addTag(syncType)
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(syncType, ExistingWorkPolicy.REPLACE, request)
        } catch (t: Throwable) {
            SdkLogger.coreLogger.log(1, t) { "$tag scheduleDataSending() : " }
        }
    }

    /**
     * Schedules the background sync when the instance still holds batches to send and its
     * background sync is on.
     */
    fun scheduleBackgroundSyncIfRequired(context: Context, sdkInstance: SdkInstanceContext) {
        val dataSyncConfig = sdkInstance.initConfig.dataSyncConfig
        if (!dataSyncConfig.isBackgroundSyncEnabled) return
        val repository = PushHelper.getSessionHandler(context, sdkInstance).localRepository
        if (repository.getPendingBatchCount() <= 0L) return
        sdkInstance.logger.log(message = ScheduleRetryLog)
        scheduleDataSending(
            context,
            SyncMeta(
                dataSyncConfig.periodicSyncInterval,
                SYNC_TYPE_BACKGROUND_DATA_SYNC,
                IdentityEvent.BACKGROUND_DATA_SYNC
            )
        )
    }
}
