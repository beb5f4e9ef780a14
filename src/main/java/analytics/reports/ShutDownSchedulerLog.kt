/*
 * Supplies one fixed message announcing the scheduler shutdown during flush shutdown.
 */
package analytics.reports


internal object ShutDownSchedulerLog : Function0<String> {
    override fun invoke(): String =
        "Core_ReportsManager shutDownPeriodicFlush() : Shutting down scheduler."

}
