/*
 * Supplies one fixed message for a retry skipped after exhausted attempts.
 */
package analytics.reports


internal object RetryExhaustedLog : Function0<String> {
    override fun invoke(): String =
        "Core_ReportsManager scheduleRetry() : will not schedule retry, count exhausted."

}
