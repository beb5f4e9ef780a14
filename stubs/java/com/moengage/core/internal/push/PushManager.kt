// Stands in for the messaging SDK's loader of its push modules (com.moengage:* is not served); the
// push-base module it loads stands in stubs/java too.
package com.moengage.core.internal.push

import analytics.wrapper.AnalyticsBridge
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.config2.SdkInstanceContext

object PushManager {

    /** The push-base module's handler; its stand-ins are in the build, so it is always there. */
    val pushBaseHandler: PushBaseHandler? = PushBaseHandler()
}

class PushBaseHandler {

    /**
     * Tracks whether the app may post notifications, as the user attribute [ATTRIBUTE], when it
     * differs from the state tracked last (kept in the instance's push preferences).
     */
    fun updateNotificationPermission(context: Context, sdkInstance: SdkInstanceContext) {
        val appId = sdkInstance.instanceMeta.appId
        val enabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        val preferences = context.getSharedPreferences("pref_moe_push_$appId", Context.MODE_PRIVATE)
        if (preferences.contains(ATTRIBUTE) && preferences.getBoolean(ATTRIBUTE, false) == enabled) return
        AnalyticsBridge.setUserAttributeForApp(enabled, context, ATTRIBUTE, appId)
        preferences.edit().putBoolean(ATTRIBUTE, enabled).apply()
    }

    private companion object {
        const val ATTRIBUTE = "moe_push_opted"
    }
}
