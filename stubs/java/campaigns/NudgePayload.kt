// Stands in for the messaging SDK's HTML nudge payload (in no file), one of the two payloads that carry a place on the
// screen; only what inapp/InAppDisplayAction reads. Nothing in the build shows a nudge yet.
package campaigns

import app.actions.BannerPosition
import app.campaign.Campaign
import campaign.CampaignContext
import inapp.DisplayType

/** An HTML nudge shown at [position] of the screen. */
class NudgePayload(
    campaignId: String,
    campaignName: String,
    templateType: String,
    campaignContext: CampaignContext?,
    val position: BannerPosition
) : Campaign(campaignId, campaignName, templateType, campaignContext, "NON_INTRUSIVE", DisplayType.HTML)
