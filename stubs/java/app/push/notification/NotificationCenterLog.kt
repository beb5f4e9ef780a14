// Stands in for a log message of the messaging SDK's push helper (see NotificationCenter.kt).
package app.push.notification

/** Log messages about [NotificationCenter]; kind 2 is the rich push shown again after its timer expired. */
class NotificationCenterLog(private val notificationCenter: NotificationCenter, private val kind: Int) : () -> String {

    override fun invoke(): String = when (kind) {
        2 -> "PushBase_NotificationCenter onTimerExpiry() : Rendering the expired template again."
        else -> "PushBase_NotificationCenter : "
    }
}
