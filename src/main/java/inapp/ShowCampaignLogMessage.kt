/*
 * Supplies one log line about showing a campaign, built only when the lambda is invoked, with kind
 * choosing the text.
 */
package inapp

import app.campaign.Campaign

class ShowCampaignLogMessage(
    private val campaign: Campaign,
    private val kind: Int
) : () -> String {
    override fun invoke(): String = message()

    private fun message(): String {
        // Kinds 0 to 5 each pick a fixed text; any other value, such as 6 or -1, gives the
        // cache-removal message. Kind 1 prints the whole campaign through its toString, the others
        // only campaignId.
        return when (kind) {
            0 -> "InApp_9.1.0_InAppModuleManager addInAppToViewHierarchy(): showing campaign ${campaign.campaignId} "
            1 -> "getContainerIdFromCampaignPayload() : $campaign"
            2 -> "InApp_9.1.0_Utils requestAccessibilityFocus() : Requesting accessibility focus for InApp: ${campaign.campaignId}"
            3 -> "showDelayInApp(): Executing for campaignId:${campaign.campaignId}"
            4 -> "showDelayInApp(): Module disabled. Cannot show campaign: ${campaign.campaignId}."
            5 -> "showDelayInApp(): Executing for campaignId: ${campaign.campaignId}"
            else -> "showDelayInApp(): Remove campaignId:${campaign.campaignId} from cache"
        }
    }
}
