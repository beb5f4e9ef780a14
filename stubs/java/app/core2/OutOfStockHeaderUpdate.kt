// Stands in for the messaging SDK's rich-push template builder (its rich-push module is in no file;
// TemplateLogLambda and NotificationBuildLambda log for it): it builds the template that a push
// names with the tree's builder, TemplateViewBuilder, which builds the stylized basic one.
package app.core2

import android.content.Context
import androidx.core.app.NotificationCompat
import app.binding.AddressGroupBinding
import app.config2.SdkInstanceContext
import app.payment.NavigationHelper
import richpush.PayloadParser
import template.PushMetaData
import template.TemplateBuildResult

class OutOfStockHeaderUpdate(
    val context: Context,
    val metaData: PushMetaData,
    val sdkInstance: SdkInstanceContext,
) {
    val tag = "RichPush_6.1.0_TemplateBuilder"

    /**
     * Puts the push's template into its notification: the expanded view with its header, in the
     * system's decorated style from Android 12 on. Not shown when the push names no template, names
     * one that the tree has no builder for, or the builder can't build it; the notification keeps
     * the basic style then.
     */
    fun buildTemplate(): TemplateBuildResult {
        try {
            sdkInstance.logger.log(message = TemplateLogLambda(this, 1))
            val template = PayloadParser(sdkInstance).parseTemplate(metaData.campaignData.payload)
                ?: return TemplateBuildResult()
            sdkInstance.logger.log(message = NotificationBuildLambda(this, template, 1))
            if (template.templateName != "stylizedBasic") {
                sdkInstance.logger.log(1) { "$tag buildTemplate() : No builder for ${template.templateName}" }
                return TemplateBuildResult()
            }
            val viewBuilder = TemplateViewBuilder(context, template, metaData, sdkInstance, 1)
            if (!viewBuilder.buildNotificationViews()) return TemplateBuildResult()
            val isStylePresent = NavigationHelper.isNewLayout()
            viewBuilder.bindHeader(AddressGroupBinding(sdkInstance, 28), metaData.builder.bigContentView, !isStylePresent)
            if (isStylePresent) metaData.builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            return TemplateBuildResult(true, isStylePresent)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = TemplateLogLambda(this, 5))
            return TemplateBuildResult()
        }
    }
}
