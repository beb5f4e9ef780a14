/*
 * Carries what is needed to send one batch; endpoint and name are var, so they can be reassigned
 * after construction.
 */
package metadata

import batch.BatchDetails
import request.RequestToken

internal class BatchData(
    val token: RequestToken?,
    var endPoint: String?,
    var name: String?,
    val details: BatchDetails?,
    val enabled: Boolean,
    val integrations: List<Any?>,
    val batchInterval: Long
) {

    /**
     * Shorthand for batches without details: details stays null and enabled is false.
     */
    constructor(token: RequestToken?, endPoint: String?, name: String?, integrations: List<Any?>, batchInterval: Long) : this(token, endPoint, name, null, false, integrations, batchInterval)
}
