// Stands in for the messaging SDK's stored batch of test in-app events (its test in-app storage is
// in no file); app/inapp/repository's log lines print it.
package app.norvevio

import kotlinx.serialization.json.JsonObject

/** A batch of test in-app events as the SDK's storage keeps it: row id, payload and batch id. */
data class NortaVanBatchEntity(
    val batchId: Long,
    val payload: JsonObject,
    val batchString: String,
)
