// Stands in for the messaging SDK's in-app campaign data (in no file): a campaign's id, name and context as the
// in-app controller hands them on.
package bindings

import campaign.CampaignContext

data class AddressGroupBinding(val campaignContext: CampaignContext?, val campaignId: String, val campaignName: String)
