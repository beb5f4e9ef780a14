/*
 * Supplies a log line for one campaign id during trigger campaign lookup, built only when invoked.
 */
package inapp

internal class TriggerCampaignLogMessage(
    private val handler: CampaignManager,
    private val campaignId: String,
    private val kind: Int
) : () -> String {
    override fun invoke(): String = message()

    private fun message(): String {
        // Kinds 0 to 3 follow the lookup steps: found in cache, cache miss, found in storage, not
        // found; any other kind reports adding the id to the list.
        return when (kind) {
            0 -> "InApp_9.1.0_TriggeredInAppHandler getTriggerCampaignsForCampaignIDs() : $campaignId fetched from cache"
            1 -> "InApp_9.1.0_TriggeredInAppHandler getTriggerCampaignsForCampaignIDs() : $campaignId not available in cache, trying to fetch from storage"
            2 -> "InApp_9.1.0_TriggeredInAppHandler getTriggerCampaignsForCampaignIDs() : $campaignId fetched from storage"
            3 -> "InApp_9.1.0_TriggeredInAppHandler getTriggerCampaignsForCampaignIDs() : $campaignId not found"
            else -> "InApp_9.1.0_TriggeredInAppHandler getTriggerCampaignsForCampaignIDs() : adding $campaignId to list"
        }
    }
}
