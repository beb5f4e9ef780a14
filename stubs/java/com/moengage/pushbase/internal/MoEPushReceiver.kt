// Stands in for the messaging SDK's push receiver (com.moengage:* is not served): a snoozed push's
// alarm ("MOE_ACTION_SHOW_NOTIFICATION", see PushPayloadHandler.snoozeNotification) brings the push
// here to be shown again.
package com.moengage.pushbase.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.push.notification.NotificationCenter
import utils.NotificationHandlerHelper

class MoEPushReceiver : BroadcastReceiver() {

    val tag = "PushBase_9.1.0_MoEPushReceiver"

    override fun onReceive(context: Context, intent: Intent) {
        val payload = intent.extras ?: return
        if (intent.action != "MOE_ACTION_SHOW_NOTIFICATION") return
        val appContext = context.applicationContext
        NotificationHandlerHelper.runInBackground { NotificationCenter.getInstance().showNotification(appContext, payload) }
    }
}
