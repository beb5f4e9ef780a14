/*
 * Supplies one fixed prefix message for shutting down periodic flushing.
 */
package analytics.reports


internal object ShutDownFlushLog : Function0<String> {
    override fun invoke(): String =
        "Core_ReportsManager shutDownPeriodicFlush() : "

}
