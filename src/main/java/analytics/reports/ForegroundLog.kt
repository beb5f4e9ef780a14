/*
 * Supplies one fixed message for skipping sync in the foreground.
 */
package analytics.reports


internal object ForegroundLog : Function0<String> {
    override fun invoke(): String =
        "Core_ReportsManager syncDataForAllInstances() : App in foreground, will not proceed."

}
