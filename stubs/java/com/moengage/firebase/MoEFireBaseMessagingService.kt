// Stands in for the messaging SDK's Firebase messaging service (its FCM module is in no file; the
// tree holds only its log, app/push2/MessagingServiceLog): the tag its logs start with. The app's
// own PushNotificationService takes the pushes.
package com.moengage.firebase

import com.google.firebase.messaging.FirebaseMessagingService

open class MoEFireBaseMessagingService : FirebaseMessagingService() {

    val h: String = "FCM_8.0.0_MoEFireBaseMessagingService"
}
