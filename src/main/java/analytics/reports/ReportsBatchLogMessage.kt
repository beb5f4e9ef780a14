/*
 * Builds one of fifteen batch-creation log messages. The message is chosen by an integer kind
 * fixed at construction and starts with the creator's tag. The string is only built when invoke is
 * called, so a caller can hold the message without paying for the formatting.
 */
package analytics.reports

class ReportsBatchLogMessage(
    private val reporter: EventBatchCreator,
    private val kind: Int
) : Function0<String> {

    override fun invoke(): String {
        val reporter = reporter
        // Kinds 0 to 13 map to fixed messages. Any other value, negative or above 13, falls
        // through to the meta JSON message.
        return when (kind) {
            0 -> "${reporter.tag} appendSessionInfo() : Appending Session Info to meta."
            1 -> "${reporter.tag} batchToJson() : Mapping batch to JSON"
            2 -> "${reporter.tag} createAndSaveBatches() : creating batch with data points"
            3 -> "${reporter.tag} createAndSaveBatches() : need not to continue the loop"
            4 -> "${reporter.tag} createAndSaveBatches() : creating empty data point batch"
            5 -> "${reporter.tag} createAndSaveBatches() : batch creation completed"
            // Kinds 6 and 13 end in a bare separator with no text after it.
            6 -> "${reporter.tag} createAndSaveBatches() : "
            7 -> "${reporter.tag} createBatchesForDataPoints() : no data in this batch, will try next batch"
            8 -> "${reporter.tag} createBatchesForDataPoints() : Error writing batch"
            9 -> "${reporter.tag} createBatchesForDataPoints() : Error deleting data points"
            10 -> "${reporter.tag} getBatchData() : valid batch size"
            11 -> "${reporter.tag} getBatchData() : single batch size limit exceeded, adding to drop list"
            12 -> "${reporter.tag} getBatchData() : dropping last data points from current batch"
            13 -> "${reporter.tag} getIntegratedModuleMeta(): "
            else -> "${reporter.tag} metaJson() : Building meta JSON."
        }
    }
}
