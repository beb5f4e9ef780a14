/*
 * Supplies one fixed prefix message for the data sync entry point.
 */
package analytics.reports


internal object SyncDataLog : Function0<String> {
    override fun invoke(): String =
        "Core_ReportsManager syncData() : "

}
