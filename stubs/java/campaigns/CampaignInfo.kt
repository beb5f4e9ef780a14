// Stands in for the messaging SDK's native in-app campaign payload (in no file), one of the two payloads that carry a
// place on the screen; only what inapp/InAppDisplayAction reads. Nothing in the build shows a nudge yet.
package campaigns

import app.actions.BannerPosition
import app.campaign.Campaign
import campaign.CampaignContext
import inapp.DisplayType

/** A native campaign shown at [position] of the screen. */
class CampaignInfo(
    campaignId: String,
    campaignName: String,
    templateType: String,
    campaignContext: CampaignContext?,
    presentationType: String,
    val position: BannerPosition
) : Campaign(campaignId, campaignName, templateType, campaignContext, presentationType, DisplayType.NATIVE)
