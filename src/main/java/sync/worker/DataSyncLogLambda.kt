/*
 * Builds the worker's log line for a case id, prefixed with its tag. Ids 0 to 4 each have their
 * own message, and any other id gives the trigger-point-missing text.
 */
package sync.worker

internal class DataSyncLogLambda(private val worker: DataSyncWorker, private val caseId: Int) :
    () -> String {
    override fun invoke(): String {
        return when (caseId) {
            0 -> "${worker.tag} doWork(): Data sync worker triggered."
            1 -> "${worker.tag} doWork() : Scheduling background sync if required."
            2 -> "${worker.tag} doWork(): "
            3 -> "${worker.tag} doWork(): Data sync worker completed."
            4 -> "${worker.tag} doWork(): Data sync aborted, sync type missing."
            else -> "${worker.tag} doWork(): Data sync aborted, trigger point missing."
        }
    }
}
