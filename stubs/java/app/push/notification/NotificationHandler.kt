// Stands in for the messaging SDK's notification handler, whose push-base module the tree doesn't hold.
package app.push.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.cardutils.SdkUtils
import app.config2.SdkInstanceContext

/**
 * Shows a push campaign as a plain notification: title and text, opening the app with the payload
 * as extras. Rich templates, actions and delivery tracking are the SDK's and are not shown here.
 */
class NotificationHandler(val sdkInstance: SdkInstanceContext) {

    private val tag = "PushBase_NotificationHandler"

    fun handlePushPayload(context: Context, payload: Bundle) {
        try {
            // A sync-data push only refreshes data and is never shown.
            if (SdkUtils.isSyncDataMode(payload)) return
            val campaignId = payload.getString("gcm_campaign_id")
            if (campaignId.isNullOrBlank()) {
                sdkInstance.logger.log { "$tag handlePushPayload() : Missing campaign id, will not show." }
                return
            }
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            var channelId = payload.getString("moe_channel_id", DEFAULT_CHANNEL)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
                channelId = DEFAULT_CHANNEL
                if (manager.getNotificationChannel(channelId) == null) {
                    manager.createNotificationChannel(
                        NotificationChannel(channelId, "General", NotificationManager.IMPORTANCE_DEFAULT)
                    )
                }
            }
            val builder = NotificationCompat.Builder(context, channelId)
                .setContentTitle(payload.getString("gcm_title", ""))
                .setContentText(payload.getString("gcm_alert", ""))
                .setSmallIcon(context.applicationInfo.icon)
                .setAutoCancel(true)
            // The small icon and colour of the app's notification settings, where it gives them.
            val meta = sdkInstance.initConfig.push.meta
            if (meta.smallIcon != -1) builder.setSmallIcon(meta.smallIcon)
            if (meta.notificationColor != -1) builder.color = ContextCompat.getColor(context, meta.notificationColor)
            SdkUtils.getRedirectIntent(context, payload)?.let {
                // The push's link, under the key that the SDK's payload parser reads a push's URL
                // from, goes with it as its data: the app's start follows it as a deep link.
                payload.getString("gcm_webUrl")?.let { link -> it.data = Uri.parse(link) }
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        context, campaignId.hashCode(), it,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
            }
            SdkUtils.postNotification(context, builder.build(), SdkUtils.notificationTagFor(campaignId))
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag handlePushPayload() : " }
        }
    }

    private companion object {
        const val DEFAULT_CHANNEL = "moe_default_channel"
    }
}
