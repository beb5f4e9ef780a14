/*
 * Returns the constant log prefix for the notification-click tracking step.
 */
package app.push.notification

/** logNotificationClick  "PushBase_9.1.0_StatsTracker logNotificationClick() : " */
internal object NotificationClickLog : Function0<String> {
    override fun invoke(): String = "PushBase_9.1.0_StatsTracker logNotificationClick() : "
}
