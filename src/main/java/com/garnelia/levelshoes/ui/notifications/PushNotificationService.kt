package com.garnelia.levelshoes.ui.notifications

import app.util.PushMessage
import com.google.firebase.messaging.FirebaseMessagingService
import app.analytics.SdkInstanceManager
import app.logging.Logger2
import app.logging.SdkLogger
import pm.AppCacheClearer
import app.push2.PushHelper
import app.push2.TokenLogLambda
import app.worker.TokenSender

class PushNotificationService : FirebaseMessagingService() {

    /**
     * Data messages with an empty data map are ignored, and only payloads that pass isPushPayload
     * reach PushHelper.
     */
    override fun onMessageReceived(remoteMessage: PushMessage) {
        val message = remoteMessage.data;
        if (message.isNotEmpty()) {
            val sdkInstance = AppCacheClearer.getInstance()
            val payload = remoteMessage.data
            if (sdkInstance.isPushPayload(payload)) {
                PushHelper.getInstance()
                    .handlePushPayload(applicationContext, remoteMessage.data)
            }
        }
    }

    override fun onNewToken(token: String) {
        val helper = PushHelper.getInstance()
        val context = applicationContext
        val sdkInstance = SdkInstanceManager.defaultInstance
        // Without a default SDK instance the token is never sent; the only action is a core log
        // entry.
        if (sdkInstance == null) {
            // The last argument flags which of the leading parameters take their defaults.
            Logger2.log(
                SdkLogger.coreLogger,
             0,
            null,
            null,
            TokenLogLambda(
                helper,
                1
            ),
            7
        )} else {
            // The new token is sent for the default instance, tagged with the source "App".
            TokenSender.forInstance(sdkInstance).send(context, token, "App")
        }
    }

}
