/*
 * Returns the constant log prefix used when tracking a dismissed notification.
 */
package app.push.notification

/** logNotificationDismissed "PushBase_9.1.0_StatsTracker logNotificationDismissed() : " */
internal object NotificationDismissedLog : Function0<String> {
    override fun invoke(): String = "PushBase_9.1.0_StatsTracker logNotificationDismissed() : "
}
