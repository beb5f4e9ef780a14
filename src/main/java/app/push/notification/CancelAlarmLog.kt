/*
 * Returns the constant log prefix for the alarm-cancelling utility.
 */
package app.push.notification

/** Utils.cancelAlarm "PushBase_9.1.0_Utils cancelAlarm(): " */
internal object CancelAlarmLog : Function0<String> {
    override fun invoke(): String = "PushBase_9.1.0_Utils cancelAlarm(): "
}
