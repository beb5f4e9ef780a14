/*
 * Returns the constant log prefix for recording a notification click.
 */
package app.push.notification

/** logNotificationClick "PushBase_9.1.0_StatsTracker logNotificationClick() : " */
internal object ClickLogStart : Function0<String> {
    override fun invoke(): String = "PushBase_9.1.0_StatsTracker logNotificationClick() : "
}
