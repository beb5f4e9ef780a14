package app.entity

import org.json.JSONObject

/**
 * A stored batch of tracked data waiting to be sent: its row id, the request body and how often,
 * and why, sending it failed so far. An id of -1 marks a batch not stored yet.
 */
data class BatchInfo(
    val id: Long,
    val payload: JSONObject,
    val retryCount: Int = 0,
    val retryReasons: String? = null
) {
    /** The number the batch was given when it was made, kept in its meta data; -1 when absent. */
    val batchNumber: Long
        get() = payload.optJSONObject("meta")?.optLong("batch_number", -1L) ?: -1L
}
