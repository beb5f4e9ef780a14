/*
 * Returns a fixed log prefix naming the periodic flush scheduling step.
 */
package analytics.reports

object PeriodicFlushLogPrefix : Function0<Any?> {
    override fun invoke(): String {
        return "Core_ReportsManager schedulePeriodicFlushIfRequired() : "
    }
}
