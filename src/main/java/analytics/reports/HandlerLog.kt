/*
 * Maps an integer code to a handler log message; several codes share text, so the code, not the
 * string, identifies the call site.
 */
package analytics.reports


internal class HandlerLog(private val handler: SyncJob, private val kind: Int) : Function0<String> {
    // kind selects which log message is built
    override fun invoke(): String = when (kind) {
        0 -> "Core_ReportsHandler appendDebugMetaData() : "
        // Kinds 0 and 1 yield identical text, as do 5 and 6.
        1 -> "Core_ReportsHandler appendDebugMetaData() : "
        2 -> "Core_ReportsHandler batchAndSyncInteractionData() :"
        3 -> "Core_ReportsHandler batchData() : Batching data"
        4 -> "Core_ReportsHandler batchData() : "
        5 -> "Core_ReportsHandler onBackgroundSync() : "
        6 -> "Core_ReportsHandler onBackgroundSync() : "
        // Kind 7 explains why retry tracking is skipped for one error code.
        7 -> "Core_ReportsHandler onSyncDataFail() : will not track retry count and reason for NETWORK_REQUEST_DISABLED_EXCEPTION_ERROR_CODE"
        8 -> "Core_ReportsHandler onSyncDataFail() : max retry attempts reached, deleting the batch."
        9 -> "Core_ReportsHandler onSyncDataFail() : completed"
        10 -> "Core_ReportsHandler syncData() : Nothing found to send."
        11 -> "Core_ReportsHandler syncData() : "
        // Kind 12 and every unmatched value, negatives included, give the same syncInteractionData
        // text.
        12 -> "Core_ReportsHandler syncInteractionData() : "
        else -> "Core_ReportsHandler syncInteractionData() : "
    }

}
