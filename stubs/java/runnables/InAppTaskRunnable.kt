// Stands in for the messaging SDK's in-app show task (in no file): it picks the campaign to show and hands it to the
// controller's view.
package runnables

import android.content.Context
import app.config2.SdkInstanceContext
import inapp.InstanceRegistry

class InAppTaskRunnable(private val context: Context, private val sdkInstance: SdkInstanceContext, private val kind: Int) :
    Runnable {

    /**
     * Shows the first kept campaign that waits for no trigger and has not expired (kind 4, a show asked for by the app;
     * 7, on a session change).
     */
    override fun run() {
        val now = System.currentTimeMillis()
        val campaign = InstanceRegistry.getInAppController(sdkInstance).campaigns.firstOrNull {
            it.campaignMeta.trigger == null && it.campaignMeta.expiryTime * 1000 > now
        }
        if (campaign == null) {
            sdkInstance.logger.log { "InApp_9.1.0_ShowInAppTask run() : no campaign to show, kind $kind" }
            return
        }
        InstanceRegistry.getStateManager(sdkInstance).showCampaign(context, campaign.campaignMeta.campaignId)
    }
}
