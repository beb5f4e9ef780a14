/*
 * Builds sync response log text; kind 0 adds the handler's retry limit beside the status code.
 */
package analytics.reports

import app.network.SyncResponse

internal class SyncFailLog(private val handler: SyncJob, private val response: SyncResponse, private val kind: Int) : Function0<String> {
    // kind selects which log message is built
    override fun invoke(): String = when (kind) {
        // Any other kind prints the whole response through its toString.
        0 -> "Core_ReportsHandler onSyncDataFail() : ${response.statusCode} maxReportAddBatchRetry: ${handler.maxReportAddBatchRetry}"
        else -> "Core_ReportsHandler syncData() : response: $response"
    }
}
