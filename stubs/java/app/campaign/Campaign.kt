// Stands in for the messaging SDK's in-app campaign payload (in no file): the campaign a view shows; only what the in-app
// classes in the build read.
package app.campaign

import campaign.CampaignContext

/** The shown campaign [campaignId] ([campaignName]) of the template [templateType] and its [campaignContext]. */
data class Campaign(
    val campaignId: String,
    val campaignName: String,
    val templateType: String,
    val campaignContext: CampaignContext?
)
