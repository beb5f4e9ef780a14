/*
 * Holds a built batch payload together with its dropped and batched event lists.
 */
package metadata

import org.json.JSONObject

internal data class BatchCreationMeta(
    val batch: JSONObject?,
    val droppedEvents: List<Any?>,
    val batchedEvents: List<Any?>
)
