/*
 * Produces log text for push-listener callbacks, lazily, as a `() -> String` combining the
 * listener's tag with a callback description.
 */
package push.logging

import com.moengage.pushbase.push.PushMessageListener

class PushLogMessages(
    val listener: PushMessageListener,
    val kind: Int
) : () -> String {

    override fun invoke(): String {
        // Any `kind` outside 0–5, including negative values, falls to the last case; for example,
        // kind 3 yields the tag followed by " onNotificationCleared() : Callback for notification
        // cleared."
        val prefix = when (kind) {
            0 -> " getIntentFlags() : "
            1 -> " isNotificationRequired() : "
            2 -> " onCreateNotification() : "
            3 -> " onNotificationCleared() : Callback for notification cleared."
            4 -> " onNotificationClick() : "
            5 -> " onNotificationReceived() : Callback for notification received."
            else -> " onPostNotificationReceived() : Callback after notification shown"
        }
        // Each prefix starts with a space, so it is separated from listener.tag.
        return "${listener.tag}$prefix"
    }
}
