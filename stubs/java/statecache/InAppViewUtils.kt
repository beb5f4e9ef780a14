// Stands in for the messaging SDK's in-app display cache (in no file): the campaign on screen and those waiting.
package statecache

import campaigndata.CampaignPayload

object InAppViewUtils {

    /** The campaign shown last. */
    @Volatile
    var pendingPayload: CampaignPayload? = null

    /** The campaigns waiting to show. */
    val payloadQueue: MutableList<CampaignPayload> = mutableListOf()

    /** Drops [payload] from the campaigns waiting to show. */
    fun dismiss(payload: CampaignPayload) {
        payloadQueue.removeAll { it.campaignId == payload.campaignId }
    }
}
