// Stands in for the messaging SDK's rich-push template helper (its rich-push module is in no file):
// the members that app/core2/TemplateViewBuilder calls to bind a template into its RemoteViews.
package app.binding

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import app.action.CardAction
import app.cardutils.SdkUtils
import app.config2.SdkInstanceContext
import app.payment.NavigationHelper
import app.push.CampaignAttributes
import app.push.CampaignData
import app.widgets.ImageWidget
import app.widgets.LayoutStyle
import app.widgets.RichPushTemplate
import app.widgets.Widget
import com.levelshoes.R
import com.moengage.pushbase.internal.MoEPushWorker
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import template.PushMetaData
import utils.NotificationHandlerHelper

class AddressGroupBinding(val sdkInstance: SdkInstanceContext, private val kind: Int) {

    val tag = "RichPush_6.1.0_TemplateHelper"

    /** Tints the header's small icon with the app's notification colour, where its settings give one. */
    fun applyHeaderStyle(context: Context, views: RemoteViews) {
        val color = sdkInstance.initConfig.push.meta.notificationColor
        if (color != -1) views.setInt(R.id.smallIcon, "setColorFilter", context.getColor(color))
    }

    /**
     * The large icon of the layouts without the system's header, where the template shows one: the
     * campaign's large icon image, else the app's large icon.
     */
    fun bindContent(context: Context, views: RemoteViews, metaData: PushMetaData, template: RichPushTemplate) {
        val meta = sdkInstance.initConfig.push.meta
        val url = metaData.campaignData.addOnFeatures.largeIconUrl
        val icon = when {
            !template.showLargeIcon -> null
            url.isNotBlank() -> loadImage(url)
            meta.largeIcon != -1 -> BitmapFactory.decodeResource(context.resources, meta.largeIcon)
            else -> null
        }
        if (icon == null) {
            views.setViewVisibility(R.id.largeIcon, View.GONE)
        } else {
            views.setImageViewBitmap(R.id.largeIcon, icon)
            views.setViewVisibility(R.id.largeIcon, View.VISIBLE)
        }
    }

    /**
     * Shows the first image widget of the template's cards, with its card's actions on a tap: in the
     * view of its scale type on the new layouts, of its shape on the old ones. False when there is
     * no image or it can't be loaded; then every image view is hidden.
     */
    fun bindImages(context: Context, views: RemoteViews, metaData: PushMetaData, template: RichPushTemplate): Boolean {
        val imageViews = if (NavigationHelper.isNewLayout()) {
            intArrayOf(R.id.centerCropImage, R.id.centerInsideImage)
        } else {
            intArrayOf(R.id.horizontalCenterCropImage, R.id.horizontalFitCenterImage, R.id.verticalImage)
        }
        imageViews.forEach { views.setViewVisibility(it, View.GONE) }
        val card = template.payload?.images?.firstOrNull { card -> card.widgets.any { it is ImageWidget } } ?: return false
        val widget = card.widgets.first { it is ImageWidget } as ImageWidget
        val image = loadImage(widget.content) ?: return false
        val centerCrop = widget.scaleType == ImageView.ScaleType.CENTER_CROP
        val id = when {
            NavigationHelper.isNewLayout() -> if (centerCrop) R.id.centerCropImage else R.id.centerInsideImage
            image.height > image.width -> R.id.verticalImage
            else -> if (centerCrop) R.id.horizontalCenterCropImage else R.id.horizontalFitCenterImage
        }
        views.setImageViewBitmap(id, image)
        views.setViewVisibility(id, View.VISIBLE)
        views.setOnClickPendingIntent(id, clickIntent(context, metaData, card.actions, null))
        return true
    }

    /** A tap on the view [id] runs the first card's actions, or opens the push's link without any. */
    fun bindActions(views: RemoteViews, id: Int, template: RichPushTemplate, metaData: PushMetaData) {
        val actions = template.payload?.images?.firstOrNull()?.actions ?: emptyArray()
        views.setOnClickPendingIntent(id, clickIntent(metaData.builder.mContext, metaData, actions, null))
    }

    /** The summary line under the message, hidden when the template has no summary. */
    fun bindFooter(views: RemoteViews, template: RichPushTemplate, campaign: CampaignData) {
        val summary = template.campaignAttributes.summary
        if (summary.isBlank()) {
            views.setViewVisibility(R.id.summaryText, View.GONE)
            return
        }
        views.setTextViewText(R.id.summaryText, summary)
        views.setContentDescription(R.id.summaryText, campaign.addOnFeatures.summaryAccessibility?.text ?: summary)
        views.setViewVisibility(R.id.summaryText, View.VISIBLE)
    }

    /**
     * The template's buttons (the layouts hold two), each running its actions on a tap, and for a
     * campaign that can't be swiped away ([showClose]) the dismiss button.
     */
    fun bindActionButtons(
        context: Context,
        metaData: PushMetaData,
        template: RichPushTemplate,
        views: RemoteViews,
        actionButtons: List<Widget>,
        showClose: Boolean,
    ) {
        intArrayOf(R.id.actionButton1, R.id.actionButton2).forEachIndexed { index, id ->
            val button = actionButtons.getOrNull(index)
            if (button == null) {
                views.setViewVisibility(id, View.GONE)
            } else {
                views.setTextViewText(id, button.content)
                button.style?.backgroundColor?.takeIf { it.isNotBlank() }?.let {
                    views.setInt(id, "setBackgroundColor", Color.parseColor(it))
                }
                views.setOnClickPendingIntent(id, clickIntent(context, metaData, button.actions, button.id.toString()))
                views.setViewVisibility(id, View.VISIBLE)
            }
        }
        if (showClose) {
            views.setTextViewText(R.id.dismissButton, template.dismissCta)
            views.setOnClickPendingIntent(R.id.dismissButton, dismissIntent(context, metaData))
            views.setViewVisibility(R.id.dismissButton, View.VISIBLE)
        } else {
            views.setViewVisibility(R.id.dismissButton, View.GONE)
        }
    }

    private fun loadImage(url: String): Bitmap? =
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            try {
                connection.inputStream.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag loadImage() : $url" }
            null
        }

    companion object {

        /** A tap on the close button clears the notification. */
        fun applyColors(views: RemoteViews, context: Context, metaData: PushMetaData) {
            views.setOnClickPendingIntent(R.id.closeButton, dismissIntent(context, metaData))
        }

        /** The header's app name in the template's colour. */
        fun bindAccountMeta(views: RemoteViews, accountMeta: String?) {
            if (!accountMeta.isNullOrBlank()) views.setTextColor(R.id.appName, Color.parseColor(accountMeta))
        }

        fun bindLayoutStyle(layoutStyle: LayoutStyle?, views: RemoteViews, id: Int) {
            val color = layoutStyle?.backgroundColor
            if (!color.isNullOrBlank()) views.setInt(id, "setBackgroundColor", Color.parseColor(color))
        }

        /** The template's title and message, and the app name of the header. */
        fun bindDefaultText(views: RemoteViews, attributes: CampaignAttributes, appName: String, accountMeta: String?) {
            views.setTextViewText(R.id.title, attributes.title)
            views.setTextViewText(R.id.message, attributes.body)
            views.setTextViewText(R.id.appName, appName)
            bindAccountMeta(views, accountMeta)
        }

        /** A tap on the view [id] runs the template's default action, or opens the push's link. */
        fun bindCollapsed(context: Context, views: RemoteViews, id: Int, template: RichPushTemplate, metaData: PushMetaData) {
            views.setOnClickPendingIntent(id, clickIntent(context, metaData, template.defaultAction, null))
        }

        /** The push's own tap without [actions]; else the tap activity running them, as a push's buttons do. */
        private fun clickIntent(context: Context, metaData: PushMetaData, actions: Array<CardAction>, actionId: String?): PendingIntent {
            val intent = if (actions.isEmpty()) {
                Intent(metaData.clickIntent)
            } else {
                SdkUtils.getRedirectIntent(context, metaData.campaignData.payload).apply {
                    putExtra("moe_action", JSONObject().put("actions", JSONArray(actions.map { it.payload })).toString())
                    if (actionId != null) putExtra("moe_action_id", actionId)
                }
            }
            return NotificationHandlerHelper.activityPendingIntent(context, NotificationHandlerHelper.requestCode(), intent)
        }

        /** The messaging service clears a campaign's notification as when it is swiped away. */
        private fun dismissIntent(context: Context, metaData: PushMetaData): PendingIntent =
            NotificationHandlerHelper.servicePendingIntent(
                context,
                NotificationHandlerHelper.requestCode(),
                Intent(context, MoEPushWorker::class.java)
                    .putExtras(metaData.campaignData.payload)
                    .setAction("ACTION_NOTIFICATION_CLEARED"),
            )
    }
}
