/*
 * Lazily maps a message index to a fixed log string for notification dismissal, intent flags or
 * click handling. Each string starts with the tracker's logTag.
 */
package app.notification

import com.moengage.pushbase.activities.PushTracker

class DismissLogMessage(val sdkInstance: PushTracker, val messageIndex: Int) : Function0<Any?> {
    
    override fun invoke(): String {
        // Indices 0 to 3 name dismissNotificationAfterClick(), and 0 and 3 give the same text.
        // Index 4 names getClickIntentFlags(). Any other index, such as 7 or -1, falls to the
        // onClick() prefix.
        return when(messageIndex){
            0 -> "${sdkInstance.logTag } dismissNotificationAfterClick() : "
            1 -> "${sdkInstance.logTag } dismissNotificationAfterClick() : Notification dismiss is disabled, will not dismiss"
            2 -> "${sdkInstance.logTag } dismissNotificationAfterClick() : Persistent notification, will not dismiss."
            3 -> "${sdkInstance.logTag } dismissNotificationAfterClick() : "
            4 -> "${sdkInstance.logTag } getClickIntentFlags() : "
            else -> "${sdkInstance.logTag } onClick() : "
        }

    }
}
