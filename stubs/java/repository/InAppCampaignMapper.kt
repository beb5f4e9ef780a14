// Stands in for the messaging SDK's in-app campaign mapper (not in the tree): it reads a kept campaign, as the SDK's
// server stand-in sends it, into the tree's campaign model. Only what the in-app classes in the build call.
package repository

import inapp.CampaignSubType
import inapp.DisplayType
import inapp.campaign.model.CampaignDelay
import inapp.campaign.model.CampaignMeta
import inapp.campaign.model.CampaignState
import inapp.campaign.model.DeliveryControl
import inapp.campaign.model.DisplayControl
import inapp.campaign.model.FrequencyCapping
import inapp.campaign.model.InAppCampaign
import inapp.campaign.model.Rules
import inapp.campaign.model.Trigger
import org.json.JSONObject

internal class InAppCampaignMapper {

    /**
     * The campaign {"campaign_id", "expiry_time" (seconds), "trigger", "payload"}: a native pop-up of the general kind,
     * shown on any screen without delay or capping, that has not shown yet.
     */
    fun toInAppCampaign(campaign: JSONObject): InAppCampaign {
        val campaignId = campaign.getString("campaign_id")
        val expiryTime = campaign.getLong("expiry_time")
        val meta = CampaignMeta(
            campaignId, campaignId, expiryTime, 0L,
            DisplayControl(Rules(null, null, null), 0L), "POP_UP",
            DeliveryControl(0L, FrequencyCapping(false, 0L, 0L)),
            campaign.optJSONObject("trigger")?.let { Trigger(it) }, null, DisplayType.NATIVE, emptySet(),
            CampaignSubType.GENERAL, null, false, CampaignDelay(campaign.optLong("delay"))
        )
        return InAppCampaign("general", "ACTIVE", expiryTime * 1000, meta, CampaignState(0L, 0L, false))
    }
}
