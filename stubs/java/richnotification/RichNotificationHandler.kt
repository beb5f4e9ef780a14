// Stands in for the entry of the messaging SDK's rich-push template module, which no file holds
// apart from the tree's template builder (app/core2/TemplateViewBuilder.kt, reached through
// app/core2/OutOfStockHeaderUpdate).
package richnotification

import android.content.Context
import android.os.Bundle
import app.cardutils.SdkUtils
import app.config2.SdkInstanceContext
import app.core2.OutOfStockHeaderUpdate
import core.internal.PushPayloadHandler
import template.PushMetaData
import template.TemplateBuildResult

object RichNotificationHandler {

    /** The template module's handler, which builds the template that a push names. */
    @JvmStatic
    val handler: Handler? = object : Handler {
        override fun buildTemplate(context: Context, metaData: PushMetaData, sdkInstance: SdkInstanceContext): TemplateBuildResult =
            OutOfStockHeaderUpdate(context, metaData, sdkInstance).buildTemplate()

        /** The tree builds no template with a timer, so there is no alarm to cancel. */
        override fun cancelAlarm(context: Context, sdkInstance: SdkInstanceContext, payload: Bundle) {
            sdkInstance.logger.log { "RichPush cancelAlarm() : ${payload.getString("gcm_campaign_id")}" }
        }
    }

    /**
     * Clears a campaign's notification when it is swiped away, dismissed from its template or
     * replaced; its template leaves nothing else (the tree builds none with a timer).
     */
    @JvmStatic
    fun clearNotification(context: Context, payload: Bundle, sdkInstance: SdkInstanceContext) {
        sdkInstance.logger.log { "RichPush clearNotification() : ${payload.getString("gcm_campaign_id")}" }
        try {
            val campaign = PushPayloadHandler(sdkInstance, 4).buildPushCampaign(payload)
            val tag = campaign.addOnFeatures.notificationTag
            SdkUtils.cancelNotification(context, if (!tag.isNullOrBlank()) tag else SdkUtils.notificationTagFor(campaign.campaignId))
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "RichPush clearNotification() : " }
        }
    }

    interface Handler {
        fun buildTemplate(context: Context, metaData: PushMetaData, sdkInstance: SdkInstanceContext): TemplateBuildResult
        fun cancelAlarm(context: Context, sdkInstance: SdkInstanceContext, payload: Bundle)
    }
}
