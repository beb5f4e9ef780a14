package sync.worker

import com.moengage.core.internal.data.reports.work.DataSyncWorker

/**
 * Builds the log text only when invoked. caseId 0 to 4 pick fixed messages, and any other id gives
 * the trigger-point-missing text.
 */
internal class DataSyncLogLambda(private val worker: DataSyncWorker, private val caseId: Int) :
    () -> String {
    override fun invoke(): String {
        return when (caseId) {
            0 -> "${worker.g} doWork(): Data sync worker triggered."
            1 -> "${worker.g} doWork() : Scheduling background sync if required."
            2 -> "${worker.g} doWork(): "
            3 -> "${worker.g} doWork(): Data sync worker completed."
            4 -> "${worker.g} doWork(): Data sync aborted, sync type missing."
            else -> "${worker.g} doWork(): Data sync aborted, trigger point missing."
        }
    }
}
