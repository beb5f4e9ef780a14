// Stands in for the messaging SDK's stored in-app stats request (its in-app runtime is not in the tree): a row of
// the instance's INAPP_STATS table, as app/core/storage/DataMarshaller reads and writes it.
package kl

import org.json.JSONObject

/** A kept request: row [id] (-1 for one not saved yet), its [timestamp], [requestId] and [payload]. */
data class RequestEntity(
    val id: Long,
    val timestamp: Long,
    val requestId: String,
    val payload: JSONObject,
)
