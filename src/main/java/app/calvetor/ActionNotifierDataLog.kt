/*
 * Builds the log text for a tracked event or a tracked user attribute.
 */
package app.calvetor

import app.user.UserAttributes

private class ActionNotifierDataLog(
    private val notifier: ActionNotifier,
    private val data: UserAttributes? = null,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): String {
        var notifierLog = "Core_ActionNotifier"
        // Only index 0 selects the event wording; every other value, including negatives, selects
        // the attribute wording.
        if(index == 0 ){
            notifierLog += " onEventTracked() : Data: $data"
        }else{
            notifierLog += " onUserAttributeTracked() : Data: $data"
        }
        return notifierLog
    }
}
