// Stands in for a background job of the messaging SDK's push-base module (in no file).
package tasks

import android.content.Context
import app.push.CampaignData
import app.push.notification.NotificationHandler

/**
 * Kind 4, the one NotificationHandler uses: the delivery report of a campaign, which only the
 * SDK's server (not served) takes; the receipt itself is tracked as an event. So it is logged.
 */
class BatchCall(
    private val kind: Int,
    private val handler: NotificationHandler,
    private val context: Context,
    private val campaign: CampaignData
) : Runnable {
    override fun run() {
        handler.sdkInstance.logger.log { "PushBase_9.1.0_DeliveryLogger logCampaignDelivery() : ${campaign.campaignId}" }
    }
}
