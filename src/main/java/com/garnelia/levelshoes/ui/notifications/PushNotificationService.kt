/*
 * Receives Firebase Cloud Messaging callbacks and hands them on. A data message goes to the helper
 * from MoEFireBaseHelperFactory only if NotificationCenter accepts its data map as a push payload.
 * A new token goes to FcmController for the default SdkInstanceManager instance, or is only logged
 * when there is none.
 */
package com.garnelia.levelshoes.ui.notifications

import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.messaging.FirebaseMessagingService
import app.analytics.SdkInstanceManager
import app.logging.Logger2
import app.logging.SdkLogger
import app.push.notification.NotificationCenter
import app.push2.MoEFireBaseHelperFactory
import app.push2.TokenLogLambda
import app.worker.FcmController

class PushNotificationService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val message = remoteMessage.data;
        // Messages with an empty data map, such as notification-only ones, are dropped without
        // being checked or handled.
        if (message.isNotEmpty()) {
            val sdkInstance = NotificationCenter.getInstance()
            val payload = remoteMessage.data
            if (sdkInstance.isPushPayload(payload)) {
                MoEFireBaseHelperFactory.getInstance()
                    .handlePushPayload(applicationContext, remoteMessage.data)
            }
        }
    }

    override fun onNewToken(token: String) {
        val helper = MoEFireBaseHelperFactory.getInstance()
        val context = applicationContext
        val sdkInstance = SdkInstanceManager.defaultInstance
        // With no default instance, the token is not kept or retried: TokenLogLambda gets only the
        // helper and 1, never the token.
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
            FcmController.forInstance(sdkInstance).send(context, token, "App")
        }
    }

}
