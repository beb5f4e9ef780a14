package app.session

import app.entity.BatchInfo

/**
 * Every case appends batch.id; any index other than 0 or 1 gives the writeBatch() text.
 */
class BatchLogMessage(
  val cache: LocalDataStore,
  val batch: BatchInfo,
  val caseIndex: Int
) : Function0<String> {

  override operator fun invoke(): String = when (caseIndex) {
    0 -> "${cache.tag} deleteBatch() : Deleting Batch, batch-id: ${batch.id}"
    1 -> "${cache.tag} updateBatch() : Updating batch, batch-id: ${batch.id}"
    else -> "${cache.tag} writeBatch() : Batch-id: ${batch.id}"
  }
}
