// Stands in for the messaging SDK's push service (com.moengage:* is not served), which a
// notification's delete intent starts when the notification is swiped away.
package com.moengage.pushbase.internal

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.push.notification.NotificationCenter
import app.push.notification.WorkerLog
import richnotification.RichNotificationHandler

class MoEPushWorker : Service() {

    val tag = "PushBase_9.1.0_MoEPushWorker"

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val payload = intent?.extras
        val sdkInstance = payload?.let { NotificationCenter.getSdkInstance(it) }
        try {
            sdkInstance?.logger?.log(message = WorkerLog(this, 2))
            // A swiped-away campaign leaves its template's state behind, which goes with it.
            if (intent?.action == "ACTION_NOTIFICATION_CLEARED" && payload != null && sdkInstance != null) {
                RichNotificationHandler.clearNotification(this, payload, sdkInstance)
            }
        } catch (t: Throwable) {
            sdkInstance?.logger?.log(1, t, message = WorkerLog(this, 1))
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
