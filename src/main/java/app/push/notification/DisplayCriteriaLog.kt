/*
 * Builds a display-check log line when invoked, from the evaluator's tag and a fixed phrase chosen
 * by type.
 */
package app.push.notification

import helper.NotificationEvaluator

/** Display-check logs for canShowPushNotificationInCurrentState and hasMinimumDisplayCriteriaMet. */
internal class DisplayCriteriaLog(private val sdkInstance: NotificationEvaluator, private val type: Int) : Function0<String> {

    override fun invoke(): String = message()

    fun message(): String {
        // Only type 0 concerns current-state checks, type 1 reports an invalid payload, and every
        // other value reports missing display metadata.
        return when (type) {
            0 -> sdkInstance.tag + " canShowPushNotificationInCurrentState() : Check if notification can be shown in current state."
            1 -> sdkInstance.tag + " hasMinimumDisplayCriteriaMet() : Not a valid payload."
            else -> sdkInstance.tag + " hasMinimumDisplayCriteriaMet() : required meta to display push is missing"
        }
    }
}
