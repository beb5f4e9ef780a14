/*
 * Supplies one fixed prefix message for syncing data across all instances.
 */
package analytics.reports


internal object SyncAllLog : Function0<String> {
    override fun invoke(): String =
        "Core_ReportsManager syncDataForAllInstances() : "

}
