/*
 * Builds one log line on sync connection state; the flag, index and pending count are fixed at
 * construction, while the list size is read whenever invoke runs.
 */
package analytics.reports

import app.entity.BatchInfo

internal class ConnectionCacheLog(private val handler: SyncJob, private val closeConnection: Boolean, private val currentBatchIndex: Int, private val batchedData: List<BatchInfo>, private val pendingBatchCount: Long) : Function0<String> {
    override fun invoke(): String =
        "Core_ReportsHandler syncData() : Connection Cache Data : closeConnection = $closeConnection, " +
                "currentBatchIndex = $currentBatchIndex batchedDataSize = ${batchedData.size}, " +
                "pendingBatchCount = $pendingBatchCount, "
}
