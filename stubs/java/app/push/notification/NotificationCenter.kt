// Stands in for the messaging SDK's push helper, whose push-base module the tree doesn't hold.
package app.push.notification

import android.content.Context
import android.os.Bundle
import app.analytics.SdkInstanceManager
import app.config2.SdkInstanceContext

/**
 * Takes push payloads from the app's messaging service and hands them to the [NotificationHandler]
 * of the SDK instance they are meant for.
 */
class NotificationCenter private constructor() {

    /** A payload of the SDK carries the two keys its campaigns can't do without. */
    fun isPushPayload(payload: Map<String, String>): Boolean =
        !payload["gcm_notificationType"].isNullOrBlank() && !payload["gcm_campaign_id"].isNullOrBlank()

    /** The same check for a payload as a bundle. */
    fun isMoEngagePayload(payload: Bundle): Boolean =
        !payload.getString("gcm_notificationType").isNullOrBlank() && !payload.getString("gcm_campaign_id").isNullOrBlank()

    fun handlePayload(context: Context, payload: Map<String, String>) {
        val bundle = Bundle()
        payload.forEach { (key, value) -> bundle.putString(key, value) }
        showNotification(context, bundle)
    }

    /** Shows the payload through its instance's handler; without a matching instance it is dropped. */
    fun showNotification(context: Context, payload: Bundle) {
        val sdkInstance = getSdkInstance(payload) ?: return
        NotificationHandler(sdkInstance).handlePushPayload(context, payload)
    }

    companion object {

        @Volatile
        private var instance: NotificationCenter? = null

        @JvmStatic
        fun getInstance(): NotificationCenter =
            instance ?: synchronized(this) { instance ?: NotificationCenter().also { instance = it } }

        /**
         * The instance named by the payload's "moe_app_id" (a debug build's id ends in "_DEBUG"),
         * or the default instance when the payload names none.
         */
        @JvmStatic
        fun getSdkInstance(payload: Bundle): SdkInstanceContext? {
            val appId = payload.getString("moe_app_id")
            if (appId.isNullOrBlank()) return SdkInstanceManager.defaultInstance
            return SdkInstanceManager.getInstance(appId)
                ?: SdkInstanceManager.getInstance(appId.removeSuffix("_DEBUG"))
        }
    }
}
