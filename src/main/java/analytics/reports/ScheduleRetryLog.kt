/*
 * Supplies one fixed message before a retry is possibly scheduled.
 */
package analytics.reports


internal object ScheduleRetryLog : Function0<String> {
    override fun invoke(): String =
        "Core_ReportsManager scheduleRetry() : Will schedule retry if required."

}
