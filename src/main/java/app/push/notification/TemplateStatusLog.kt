/*
 * Builds a yes/no status log line when invoked, joining the evaluator's tag, a question picked by
 * type and the flag.
 */
package app.push.notification

import helper.NotificationEvaluator

/** Boolean status logs: isTemplateSupported, isTemplateUpdateRequired,
 * shouldDismissPreviousCampaign, shouldMakeNotificationPersistent. */
internal class TemplateStatusLog(private val sdkInstance: NotificationEvaluator, private val flag: Boolean, private val type: Int) : Function0<String> {

    override fun invoke(): String = message()

    fun message(): String {
        // The flag prints as true or false; for example, type 1 with false ends in "is template
        // update required? false", and any type other than 0 to 2 asks about persistence.
        return when (type) {
            0 -> sdkInstance.tag + " isTemplateSupported() : isTemplateSupported? " + flag
            1 -> sdkInstance.tag + " isTemplateUpdateRequired() : is template update required? " + flag
            2 -> sdkInstance.tag + " shouldDismissPreviousCampaign() : should previous campaign be dismissed? " + flag
            else -> sdkInstance.tag + " shouldMakeNotificationPersistent() : should make notification persistent? " + flag
        }
    }
}
