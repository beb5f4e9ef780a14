// Stands in for the messaging SDK's push display checks (its push-base module is in no file).
package helper

import android.content.Context
import app.analytics.ProductGridScreen
import app.config2.SdkInstanceContext
import app.push.CampaignData
import app.push.notification.CreateAddressCoroutine
import richnotification.RichNotificationHandler
import template.TemplateBuildResult

class NotificationEvaluator(val sdkInstance: SdkInstanceContext, private val kind: Int) {

    /** Put before the texts of its logs (CampaignDisplayLog, DisplayCriteriaLog, TemplateStatusLog). */
    val tag = "PushBase_9.1.0_Evaluator"

    /** The SDK instance and its pushes are enabled. */
    fun canShowNotification(context: Context): Boolean =
        ProductGridScreen.isEnabled(context, sdkInstance) && sdkInstance.config.push.isEnabled

    /** A campaign is shown only with its id, title and message. */
    fun isValidPayload(campaign: CampaignData): Boolean =
        campaign.campaignId.isNotBlank() && campaign.text.title.isNotBlank() && campaign.text.body.isNotBlank()

    /** A campaign is shown once; a reminder of it ("moe_re_notify") is shown again. */
    fun isCampaignAlreadyShown(context: Context, campaign: CampaignData): Boolean =
        !campaign.payload.getBoolean("moe_re_notify", false) &&
            CreateAddressCoroutine.getRepository(context, sdkInstance).doesCampaignExist(campaign.campaignId)

    /** Of the campaigns sharing a notification tag, one sent before the one shown last is not shown. */
    fun isLatestNotification(context: Context, campaign: CampaignData): Boolean {
        val tag = campaign.addOnFeatures.notificationTag ?: return true
        val shown = CreateAddressCoroutine.getRepository(context, sdkInstance).getPayloadByTag(tag) ?: return true
        val shownSentTime = shown.payload.getString("sent_epoch_time")?.toLongOrNull() ?: return true
        return campaign.campaignContext.sentTime >= shownSentTime
    }

    fun shouldRenderRichPush(context: Context, campaign: CampaignData): Boolean =
        campaign.addOnFeatures.isRichPush && RichNotificationHandler.handler != null

    fun isTemplateShown(result: TemplateBuildResult): Boolean = result.isShown
}
