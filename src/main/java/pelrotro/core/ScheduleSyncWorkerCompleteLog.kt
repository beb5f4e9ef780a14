/*
 * Log message marking the end of scheduleSyncWorker, also after failure.
 */
package pelrotro.core

object ScheduleSyncWorkerCompleteLog : () -> String {
    override fun invoke(): String {
        return "${BackgroundSyncManager.TAG} scheduleSyncWorker() : complete"
    }
}
