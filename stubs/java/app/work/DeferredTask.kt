// Stands in for app/work/DeferredTask.kt (left out: it merges WorkManager internals with in-app SDK code in no file);
// only the delayed in-app kinds that the in-app controller creates.
package app.work

import android.content.Context
import app.campaign.Campaign
import app.config2.SdkInstanceContext
import app.pool.PendingTask
import inapp.InAppController
import inapp.InstanceRegistry
import inapp.campaign.model.InAppCampaign

class DeferredTask(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val fifthArg: Any?,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            // Shows the delayed campaign, then forgets it as delayed
            1 -> {
                val context = firstArg as Context
                val sdkInstance = secondArg as SdkInstanceContext
                val payload = fourthArg as Campaign
                try {
                    InstanceRegistry.getStateManager(sdkInstance).showCampaign(context, payload.campaignId)
                } catch (t: Throwable) {
                    sdkInstance.logger.log(1, t) { "InApp_9.1.0_ShowDelayedInApp run() : ${payload.campaignId}" }
                } finally {
                    InstanceRegistry.getInAppController(sdkInstance).delayedCampaigns.remove(payload.campaignId)
                }
            }

            // Hands the delayed campaign to the SDK's task handler once its delay is over
            else -> {
                val controller = firstArg as InAppController
                val context = secondArg as Context
                val campaign = thirdArg as InAppCampaign
                val payload = fourthArg as Campaign
                val sdkInstance = controller.sdkInstance
                sdkInstance.sdkCore.submit(
                    PendingTask("SHOW_DELAYED_IN_APP_TASK", false, DeferredTask(context, sdkInstance, campaign, payload, null, 1))
                )
            }
        }
    }
}
