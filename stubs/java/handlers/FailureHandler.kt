// Stands in for the messaging SDK's in-app display-failure handler (in no file); only what inapp/InAppDisplayAction calls.
package handlers

import app.campaign.Campaign
import app.cardutils.SdkUtils
import app.config2.SdkInstanceContext
import statecache.InAppViewUtils

object FailureHandler {

    /** [payload] could not be shown: it no longer waits to show nor counts as the campaign shown last. */
    fun onDisplayFailed(sdkInstance: SdkInstanceContext, payload: Campaign) {
        sdkInstance.logger.log { "InApp_9.1.0_FailureHandler onDisplayFailed() : ${payload.campaignId}" }
        InAppViewUtils.dismiss(SdkUtils.toInAppConfigMeta(sdkInstance, payload))
        if (InAppViewUtils.pendingPayload?.campaignId == payload.campaignId) InAppViewUtils.pendingPayload = null
    }
}
