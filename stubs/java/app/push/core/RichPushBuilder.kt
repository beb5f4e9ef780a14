// Stands in for the messaging SDK's notification builder helper (its push-base module is in no
// file): the text, icons, sound and tap of a campaign's notification.
package app.push.core

import android.content.Context
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.text.HtmlCompat
import app.config2.SdkInstanceContext
import app.push.CampaignData
import template.StyledText

class RichPushBuilder(val context: Context, val payload: CampaignData, val sdkInstance: SdkInstanceContext) {

    /** The campaign's text, read as HTML where the campaign says so ("hasHtmlText"). */
    val textContent: StyledText = payload.text.let {
        if (payload.addOnFeatures.hasHtmlText) {
            StyledText(html(it.title), html(it.body), html(it.summary))
        } else {
            StyledText(it.title, it.body, it.summary)
        }
    }

    private fun html(text: String): CharSequence = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)

    /**
     * The app's icon where its notification settings give no small icon, and their large icon
     * where they show one.
     */
    fun applyIcons(builder: NotificationCompat.Builder) {
        val meta = sdkInstance.initConfig.push.meta
        if (meta.smallIcon == -1) builder.setSmallIcon(context.applicationInfo.icon)
        if (meta.isLargeIconDisplayEnabled && meta.largeIcon != -1) {
            BitmapFactory.decodeResource(context.resources, meta.largeIcon)?.let { builder.setLargeIcon(it) }
        }
    }

    /** The default notification sound; from Android 8 on, the channel's own sound plays instead. */
    fun addSound(builder: NotificationCompat.Builder) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        }
    }

    /** A tap on the notification, which opens the campaign's link, also dismisses it where the campaign says so. */
    fun addClickAction(builder: NotificationCompat.Builder) {
        builder.setAutoCancel(payload.addOnFeatures.dismissOnClick)
    }
}
