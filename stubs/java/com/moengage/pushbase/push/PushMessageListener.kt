// Stands in for the messaging SDK's push callback class (com.moengage:* is not served): the app
// registers no listener of its own, so each SDK instance has this default one.
package com.moengage.pushbase.push

import action.NavigateActionData
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.config2.SdkInstanceContext

open class PushMessageListener(val sdkInstance: SdkInstanceContext) {

    /** Put before the texts of its logs (push.logging.PushLogMessages). */
    val tag = "PushBase_9.1.0_PushMessageListener"

    /**
     * Opens the target of a tap: a navigate action's ("moe_navAction") link (a deep link or a rich
     * landing page) as the app's deep link, or its screen; without one, the push's link
     * ("gcm_webUrl") or else the app. The push (the tap activity's extras) and the action's extras
     * go along.
     */
    open fun onHandleRedirection(activity: Activity, payload: Bundle) {
        val extras = Bundle(activity.intent.extras ?: Bundle())
        @Suppress("DEPRECATION")
        val action = payload.getParcelable<NavigateActionData>("moe_navAction")
        action?.keyValue?.let { extras.putAll(it) }
        if (action?.navigationType == "screenName") {
            activity.startActivity(
                Intent().setClassName(activity, action.navigationUrl).putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            return
        }
        val redirect = (activity.packageManager.getLaunchIntentForPackage(activity.packageName)
            ?: Intent(Intent.ACTION_MAIN).setPackage(activity.packageName)).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtras(extras)
        }
        val link = if (action != null) action.navigationUrl else extras.getString("gcm_webUrl")
        link?.let { redirect.data = Uri.parse(it) }
        activity.startActivity(redirect)
    }
}
