/*
 * Log message for a failed enqueue in scheduleSyncWorker, with the tag.
 */
package pelrotro.core

object ScheduleSyncJobLog : () -> String {
    override fun invoke(): String {
        return "${BackgroundSyncManager.TAG} scheduleSyncJob() : "
    }
}
