// Stands in for the messaging SDK's in-app helpers (in no file) that app/work/DeferredTask calls before it
// shows a delayed campaign.
package bl

import android.content.Context
import app.campaign.Campaign
import app.config2.SdkInstanceContext
import inapp.InstanceRegistry
import inapp.campaign.model.InAppCampaign

object q2_2 {

    /**
     * Whether the delayed [campaign] may still show: it is still kept and has not expired meanwhile.
     */
    fun j(context: Context, sdkInstance: SdkInstanceContext, campaign: InAppCampaign, payload: Campaign): Boolean {
        if (InstanceRegistry.getCampaignRepository(context, sdkInstance).getCampaignById(payload.campaignId) == null) {
            sdkInstance.logger.log { "InApp_9.1.0_Utils isCampaignEligibleForDisplay() : ${payload.campaignId} no longer kept" }
            return false
        }
        if (campaign.campaignMeta.expiryTime * 1000 <= System.currentTimeMillis()) {
            sdkInstance.logger.log { "InApp_9.1.0_Utils isCampaignEligibleForDisplay() : ${payload.campaignId} expired" }
            return false
        }
        return true
    }

    /** A self-handled campaign goes to the app's self-handled listener; the app sets none, so it is only logged. */
    fun s(sdkInstance: SdkInstanceContext, payload: Campaign, campaign: InAppCampaign) {
        sdkInstance.logger.log {
            "InApp_9.1.0_Utils selfHandledCallback() : no self-handled listener for ${campaign.campaignMeta.campaignId}"
        }
    }
}
