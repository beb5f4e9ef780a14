/*
 * Returns the constant log prefix for recording a notification impression.
 */
package app.push.notification

/** logNotificationImpression "PushBase_9.1.0_StatsTracker logNotificationImpression() : " */
internal object ImpressionLog : Function0<String> {
    override fun invoke(): String = "PushBase_9.1.0_StatsTracker logNotificationImpression() : "
}
