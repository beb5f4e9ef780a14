// Stands in for the messaging SDK's core utilities (its core module is in no file); only the members
// that core.internal.PushPayloadHandler and the rich-push template builder call.
package utils

import android.app.PendingIntent
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import app.analytics.ProductGridScreen
import app.cardutils.SdkUtils
import app.config2.DeviceType
import app.config2.SdkInstanceContext
import core.internal.PushPayloadHandler
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicInteger

object CoreUtils {

    /** The JSON object's entries, in its order; nested values are kept as they are. */
    @JvmStatic
    fun jsonToMap(json: JSONObject): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        for (key in json.keys()) map[key] = json.opt(key)
        return map
    }

    private val alarmIds = AtomicInteger((System.currentTimeMillis() % 1_000_000).toInt())

    @JvmStatic
    fun copyBundle(bundle: Bundle): Bundle = Bundle(bundle)

    /** A new id for each alarm, which also keys its pending broadcast. */
    @JvmStatic
    fun generateAlarmId(): Int = alarmIds.incrementAndGet()

    /** Closes the notification of the push [payload], under its tag. */
    @JvmStatic
    fun dismissNotification(context: Context, payload: Bundle, sdkInstance: SdkInstanceContext) {
        val campaign = PushPayloadHandler(sdkInstance, 4).buildPushCampaign(payload)
        val tag = campaign.addOnFeatures.notificationTag
        SdkUtils.cancelNotification(context, if (!tag.isNullOrBlank()) tag else SdkUtils.notificationTagFor(campaign.campaignId))
    }

    /** The broadcast of [intent] that an alarm sends; SdkUtils.cancelAlarm finds it by the same id. */
    @JvmStatic
    fun createPendingBroadcast(context: Context, requestCode: Int, intent: Intent): PendingIntent =
        PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    /** A television, a tablet (600dp or more on the short side) or a phone. */
    @JvmStatic
    fun getDeviceType(context: Context): DeviceType {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager?
        if (uiModeManager?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) return DeviceType.TV
        return if (context.resources.configuration.smallestScreenWidthDp >= 600) DeviceType.TABLET else DeviceType.MOBILE
    }

    /** The instance may keep the user's data while the SDK is on for it. */
    @JvmStatic
    fun isCompliant(context: Context, sdkInstance: SdkInstanceContext): Boolean =
        ProductGridScreen.isEnabled(context, sdkInstance)
}
