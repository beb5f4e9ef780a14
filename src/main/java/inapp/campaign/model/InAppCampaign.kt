package inapp.campaign.model

/**
 * Model class representing an InApp campaign.
 *
 * @property campaignType Type of the campaign.
 * @property status Current status of the campaign.
 * @property campaignMeta Metadata associated with the campaign.
 * @property campaignState Current state of the campaign.
 */
data class InAppCampaign(
    val campaignType: String, val status: String, val deletionTime: Long,
    val campaignMeta: CampaignMeta, val campaignState: CampaignState
)
