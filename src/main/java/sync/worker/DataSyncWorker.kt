package sync.worker

import analytics.reports.IdentityEvent
import analytics.reports.ReportsManager
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.logging.SdkLogger

/**
 * Sends the tracked data of every SDK instance in the background, as scheduled by
 * analytics.reports.DataSendingScheduler. Each instance schedules the next run itself while data
 * is left, so the work always ends as a success.
 */
class DataSyncWorker(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    val tag = "Core_DataSyncWorker"

    override fun doWork(): Result {
        try {
            SdkLogger.coreLogger.log(message = DataSyncLogLambda(this, 0))
            if (inputData.getString(KEY_SYNC_TYPE) == null) {
                SdkLogger.coreLogger.log(message = DataSyncLogLambda(this, 4))
                return Result.success()
            }
            val triggerPoint = inputData.getString(KEY_TRIGGER_POINT)
                ?.let { name -> IdentityEvent.values().firstOrNull { it.name == name } }
            if (triggerPoint == null) {
                SdkLogger.coreLogger.log(message = DataSyncLogLambda(this, 5))
                return Result.success()
            }
            SdkLogger.coreLogger.log(message = DataSyncLogLambda(this, 1))
            ReportsManager.syncDataForAllInstances(applicationContext, triggerPoint)
            SdkLogger.coreLogger.log(message = DataSyncLogLambda(this, 3))
        } catch (t: Throwable) {
            SdkLogger.coreLogger.log(1, t, message = DataSyncLogLambda(this, 2))
        }
        return Result.success()
    }

    companion object {
        const val KEY_SYNC_TYPE = "sync_type"
        const val KEY_TRIGGER_POINT = "trigger_point"
    }
}
