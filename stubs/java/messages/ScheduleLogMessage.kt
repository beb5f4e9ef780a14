// Stands in for a log of the messaging SDK's in-app classes (in no file): kind picks the text, first is the class that
// logs, second the value logged.
package messages

class ScheduleLogMessage(private val kind: Int, private val first: Any?, private val second: Any?) : () -> String {
    override fun invoke(): String = when (kind) {
        5 -> "InApp_9.1.0_InAppMessageHelper onInAppShown() : $second"
        10 -> "InApp_9.1.0_InAppController notifyLifecycleChange() : Notifying Listener with data: $second"
        11 -> "InApp_9.1.0_InAppController onSessionTerminated(): NortaVanSession terminated: $second"
        14 -> "InApp_9.1.0_InAppController showTriggerInAppIfPossible() : $second"
        else -> "InApp_9.1.0 : $second"
    }
}
