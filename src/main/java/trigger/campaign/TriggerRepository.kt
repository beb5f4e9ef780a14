/*
 * Declares the storage operations for triggered campaigns: lookups and deletes by module take a
 * CampaignModule, while the others take a single campaign id or entity.
 */
package trigger.campaign

import app.campaign.trigger.TriggerCampaignEntity
import models.CampaignModule
import org.json.JSONObject

/** Storage of triggered campaigns and their paths (table TRIGGERED_CAMPAIGN_PATHS). */
interface TriggerRepository {
    fun hasCampaignPath(campaignId: String): Boolean
    fun updateExpiryTime(campaignId: String, expiryTime: Long)
    fun getCampaignPath(module: CampaignModule, campaignId: String): JSONObject?
    fun getCampaignsForModule(module: CampaignModule): List<TriggerCampaignEntity>
    /**
     * Gives only the ids, where getCampaignsForModule gives whole entities.
     */
    fun getAllCampaignIdsForModule(module: CampaignModule): List<String>
    fun updateCampaign(campaign: TriggerCampaignEntity)
    fun saveCampaign(campaign: TriggerCampaignEntity)
    fun deleteCampaign(campaignId: String)
    fun deleteAllCampaignsForModule(module: CampaignModule)
}
