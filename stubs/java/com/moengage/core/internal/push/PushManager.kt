// Stands in for the messaging SDK's loader of its push modules (com.moengage:* is not served); the
// push-base module it loads stands in stubs/java too, and the FCM module's handler hands the token to the
// tree's app/worker/FcmController.
package com.moengage.core.internal.push

import analytics.wrapper.AnalyticsBridge
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.analytics.PushHelper
import app.analytics.SdkInstanceManager
import app.config2.SdkInstanceContext
import app.worker.FcmController
import com.google.firebase.messaging.FirebaseMessaging

object PushManager {

    /** The push-base module's handler; its stand-ins are in the build, so it is always there. */
    val pushBaseHandler: PushBaseHandler? = PushBaseHandler()

    /** The push-base module's handler, under the name the app-state task reads. */
    val b: PushBaseHandler? get() = pushBaseHandler

    /** The FCM module's handler; the app's push service is FCM's, so it is always there. */
    val c: FcmHandler? = FcmHandler()

    /** The PushKit module's handler: the module is not in the app (core/push/PushKitMissingLog). */
    val d: PushKitHandler? = null
}

class PushBaseHandler {

    /** On app open, every instance tracks whether the app may post notifications when that changed. */
    fun onAppOpen(context: Context) {
        val instances = synchronized(SdkInstanceManager.getInstances()) {
            SdkInstanceManager.getInstances().values.toList()
        }
        for (sdkInstance in instances) updateNotificationPermission(context, sdkInstance)
    }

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

/** The FCM module's handler: the app's FCM token, handed to every instance through the tree's FcmController. */
class FcmHandler {

    fun registerForPushToken(context: Context) {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            val instances = synchronized(SdkInstanceManager.getInstances()) {
                SdkInstanceManager.getInstances().values.toList()
            }
            for (sdkInstance in instances) FcmController.forInstance(sdkInstance).send(context, token, "MoE")
        }
    }

    /** Once the app is in front, registers for the token when an instance holds none yet. */
    fun setupOnAppForeground(context: Context) {
        val instances = synchronized(SdkInstanceManager.getInstances()) {
            SdkInstanceManager.getInstances().values.toList()
        }
        if (instances.any { PushHelper.getSessionHandler(context, it).localRepository.getPushToken().isNullOrBlank() }) {
            registerForPushToken(context)
        }
    }
}

/** The PushKit module's handler; the module is not in the app. */
interface PushKitHandler {
    fun onAppOpen(context: Context)
}
