/*
 * Returns a fixed log prefix for the periodic flush scheduling check.
 */
package analytics.reports

object PeriodicFlushCheckLog : Function0<Any?> {
    override fun invoke(): String {
        return "Core_ReportsManager schedulePeriodicFlushIfRequired() : "
    }
}
