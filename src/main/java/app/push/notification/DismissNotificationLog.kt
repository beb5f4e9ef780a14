/*
 * Builds a receiver log line when invoked, from the receiver's tag and either an action string or
 * a notification tag.
 */
package app.push.notification

import com.moengage.pushbase.internal.MoEPushReceiver

/** MoEPushReceiver dismiss logs and the received action log. */
internal class DismissNotificationLog(
    private val receiver: MoEPushReceiver,
    private val action: String,
    private val type: Int
) : Function0<String> {

    override fun invoke(): String = message()

    fun message(): String {
        // Types 0 and 1 treat action as the tag of the notification being dismissed, and any other
        // type logs it as the received action.
        return when (type) {
            0 -> receiver.tag + " handleNotificationDismiss() : Will try to dismiss notification, Notification Tag: " + action
            1 -> receiver.tag + " handleNotificationDismiss() : Notification dismissed for Tag: " + action
            else -> receiver.tag + " onReceive() : Action: " + action
        }
    }
}
