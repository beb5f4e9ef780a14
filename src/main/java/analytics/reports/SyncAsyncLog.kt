/*
 * Supplies one fixed prefix message for the asynchronous data sync.
 */
package analytics.reports


internal object SyncAsyncLog : Function0<String> {
    override fun invoke(): String =
        "Core_ReportsManager syncDataAsync() : "

}
