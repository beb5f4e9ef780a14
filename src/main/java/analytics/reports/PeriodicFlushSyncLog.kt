/*
 * Returns a fixed log message saying the periodic flush will sync data.
 */
package analytics.reports

object PeriodicFlushSyncLog : Function0<Any?> {
    override fun invoke(): String {
        return "Core_ReportsManager schedulePeriodicFlushIfRequired() : Will sync data."
    }
}
