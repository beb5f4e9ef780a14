/*
 * Holds one inbox message: its campaign id, tag, receipt and expiry times, and payload. hashCode
 * and toString also include a fixed id and click value that are not fields.
 */
package app.entity

data class InboxEntity(
    val campaignId: String,
    val tag: String,
    val receivedTime: Long,
    val expiry: Long,
    val payload: String
) {
    // id is always -1 and isClicked always 0 for these entities
    override fun hashCode(): Int {
        // Starts from the hash of -1L, then mixes in each field by 31, with the constant 0 in
        // second place.
        var result = (-1L).hashCode()
        result = 31 * result + campaignId.hashCode()
        result = 31 * result + 0.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + receivedTime.hashCode()
        result = 31 * result + expiry.hashCode()
        result = 31 * result + payload.hashCode()
        return result
    }

    override fun toString(): String =
        "InboxEntity(id=-1, campaignId=$campaignId, isClicked=0, tag=$tag, receivedTime=$receivedTime, expiry=$expiry, payload=$payload)"
}
