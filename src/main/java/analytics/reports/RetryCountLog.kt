/*
 * Builds retry or sync log text from a batch's retry count, reasons and id, read when invoke runs.
 */
package analytics.reports

import app.entity.BatchInfo

internal class RetryCountLog(private val handler: SyncJob, private val batchInfo: BatchInfo, private val kind: Int) : Function0<String> {
    // kind selects which log message is built
    override fun invoke(): String = when (kind) {
        // retryReasons is interpolated through its toString form.
        0 -> "Core_ReportsHandler onSyncDataFail() : updating retry count and retry reason for the batch, retry count: ${batchInfo.retryCount}, reasons: ${batchInfo.retryReasons}"
        else -> "Core_ReportsHandler syncData() : Syncing batch, batch-id: ${batchInfo.id}"
    }

}
