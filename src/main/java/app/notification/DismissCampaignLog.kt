/*
 * Lazily builds dismiss-after-click log lines for a campaign payload. Index 0 logs the campaign
 * id, and any other index logs a computed flag.
 */
package app.notification

import com.moengage.pushbase.activities.PushTracker
import app.cardutils.SdkUtils
import app.push.CampaignData

class DismissCampaignLog(val sdkInstance: PushTracker, val campaignPayload: CampaignData,
                                val messageIndex: Int) : Function0<Any?> {

    override fun invoke(): String {

        // The else branch calls SdkUtils.canShowNotification with the payload and the tracker's
        // configurationRepository. That call runs again each time invoke runs, and its result is
        // printed after the "is persistent notification?" label.
        return when(messageIndex){
            0 -> "${sdkInstance.logTag } dismissNotificationAfterClick() : Campaign-id: ${campaignPayload.campaignId}"
            else -> "${sdkInstance.logTag } dismissNotificationAfterClick() : is persistent notification? ${SdkUtils.canShowNotification(campaignPayload, sdkInstance.configurationRepository)}"
        }


    }
}
