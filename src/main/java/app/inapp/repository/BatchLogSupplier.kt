/*
 * Each instance produces a log line that joins the repository's tag, an operation name and the
 * batch's string form, built only when invoke is called.
 */
package app.inapp.repository

import app.norvevio.NortaVanBatchEntity

// Builds a log message that includes the given test in-app batch.
class BatchLogSupplier(
    private val repository: LocalRepositoryImpl,
    private val batch: NortaVanBatchEntity,
    private val variant: Int
) : Function0<String> {

    override fun invoke(): String {
        val tag = repository.tag
        // Variant 0 gives the deletion text; 1 and every other value give writeBatch text,
        // differing only in the space after the colon.
        return when (variant) {
            0 -> "$tag deleteNortaVanDataPoint() : Deleting Batch: $batch"
            1 -> "$tag writeBatch() : NortaVanEvent \n: $batch"
            else -> "$tag writeBatch() : NortaVanEvent \n:$batch"
        }
    }
}
