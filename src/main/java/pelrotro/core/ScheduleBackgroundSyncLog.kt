/*
 * Log message for a failed background sync schedule, prefixed with BackgroundSyncManager.TAG.
 */
package pelrotro.core

object ScheduleBackgroundSyncLog : () -> String {
    override fun invoke(): String {
        return "${BackgroundSyncManager.TAG} scheduleBackgroundSync() : "
    }
}
