// Stands in for the messaging SDK's in-app campaign data handed to lifecycle listeners (in no file); only what the in-app
// controller reads.
package campaigndata

import campaign.CampaignContext

/** The campaign [campaignId] ([campaignName]) as the in-app lifecycle sees it: one the SDK shows, or one it ignores. */
sealed class CampaignPayload(val campaignId: String, val campaignName: String, val campaignContext: CampaignContext?) {

    /** A campaign that the SDK shows in a view of its own. */
    class Native(campaignId: String, campaignName: String, campaignContext: CampaignContext?) :
        CampaignPayload(campaignId, campaignName, campaignContext)

    /** A campaign of no template the SDK shows. */
    class Ignored(campaignId: String, campaignName: String, campaignContext: CampaignContext?) :
        CampaignPayload(campaignId, campaignName, campaignContext)

    /** A campaign that the app shows itself (self-handled). */
    class Other(campaignId: String, campaignName: String, campaignContext: CampaignContext?) :
        CampaignPayload(campaignId, campaignName, campaignContext)

    override fun toString(): String = "${javaClass.simpleName}(campaignId=$campaignId, campaignName=$campaignName)"
}
