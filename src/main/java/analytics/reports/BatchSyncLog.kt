/*
 * Builds sync log text naming the batch by batchNumber, read when invoke runs.
 */
package analytics.reports

import app.entity.BatchInfo

internal class BatchSyncLog(private val handler: SyncJob, private val batch: BatchInfo, private val kind: Int) : Function0<String> {
    // kind selects which log message is built
    override fun invoke(): String = when (kind) {
        // Only kind 0 gives the failure message; any other value gives the syncing message.
        0 -> "Core_ReportsHandler onSyncDataFail() : updating retry count and retry reason for the batch, batchNumber: ${batch.batchNumber}"
        else -> "Core_ReportsHandler syncData() : Syncing batch, batchNumber: ${batch.batchNumber}"
    }

}
