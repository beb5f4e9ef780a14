/*
 * Builds a batch-number log message from the creator's tag and the batch number when invoked. Kind
 * 0 reports the number, and any other kind reports storing it.
 */
package analytics.reports

class ReportsBatchNumberLog(
    private val reporter: EventBatchCreator,
    private val batchNumber: Long,
    private val kind: Int
) : Function0<String> {

    override fun invoke(): String {
        val reporter = reporter
        return when (kind) {
            0 -> "${reporter.tag} createBatchesForDataPoints() : batchNumber: $batchNumber"
            else -> "${reporter.tag} createBatchesForDataPoints() : storing batch number $batchNumber"
        }
    }
}
