// Stands in for the entry of the messaging SDK's rich-push template module, which no file holds
// (the tree's template builder, app/core2/TemplateViewBuilder.kt, is left out with it).
package richnotification

import android.content.Context
import android.os.Bundle
import app.config2.SdkInstanceContext
import template.PushMetaData
import template.TemplateBuildResult

object RichNotificationHandler {

    /** The template module's handler; without the module there is none, so no template is built. */
    @JvmStatic
    val handler: Handler? = null

    /** Clears what a shown template left (its timers); with no templates there is nothing. */
    @JvmStatic
    fun clearNotification(context: Context, payload: Bundle, sdkInstance: SdkInstanceContext) {
        sdkInstance.logger.log { "RichPush clearNotification() : ${payload.getString("gcm_campaign_id")}" }
    }

    interface Handler {
        fun buildTemplate(context: Context, metaData: PushMetaData, sdkInstance: SdkInstanceContext): TemplateBuildResult
        fun cancelAlarm(context: Context, sdkInstance: SdkInstanceContext, payload: Bundle)
    }
}
