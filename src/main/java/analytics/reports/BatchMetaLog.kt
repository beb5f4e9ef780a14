/*
 * Builds log text prefixed with the batch tag, produced only when invoke runs.
 */
package analytics.reports

import app.analytics.BatchMeta
import app.functional.Function0

internal class BatchMetaLog(private val batchMeta: BatchMeta, private val kind: Int): Function0<String> {
    // kind selects which log message is built
    override fun invoke(): String = when (kind) {
        0 -> "${batchMeta.tag} savedBatchMeta() : "
        1 -> "${batchMeta.tag} updateBatchIfRequired() : Batch already updated."
        // Values outside 0 to 2, including negatives, fall to the else branch.
        2 -> "${batchMeta.tag} updateBatchIfRequired() : Updating batch."
        else -> "${batchMeta.tag} updateBatchIfRequired() : "
    }

}
