package app.notification

import app.analytics.SdkInstance
import app.cardutils.SdkUtils
import app.push.CampaignData
import app.functional.a_2

class DismissCampaignLog(val sdkInstance: SdkInstance, val campaignPayload: CampaignData,
                                val messageIndex: Int) : a_2<Any?> {

    override fun invoke(): String {

        // Index 0 logs the campaign id. Any other index calls canShowNotification afresh each time
        // invoke runs and logs its result.
        return when(messageIndex){
            0 -> "${sdkInstance.logTag } dismissNotificationAfterClick() : Campaign-id: ${campaignPayload.campaignId}"
            else -> "${sdkInstance.logTag } dismissNotificationAfterClick() : is persistent notification? ${SdkUtils.canShowNotification(campaignPayload, sdkInstance.configurationRepository)}"
        }


    }
}
