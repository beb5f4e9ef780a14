// Stands in for the messaging SDK's stored in-app campaign (its in-app runtime is not in the tree): a row of the
// instance's INAPP_V3 table, as app/core/storage/DataMarshaller reads and writes it.
package kl

import inapp.campaign.model.CampaignState

/**
 * A kept campaign: row [id] (-1 for one not saved yet), its [campaignId], [type], [status], [templateType], display
 * [state], [priority], times (milliseconds) and its [campaignMeta] as the server sent it.
 */
data class CampaignEntity(
    val id: Long,
    val campaignId: String,
    val type: String,
    val status: String,
    val templateType: String,
    val state: CampaignState,
    val priority: Long,
    val lastUpdatedTime: Long,
    val deletionTime: Long,
    val lastReceivedTime: Long,
    val campaignMeta: String?,
)
