/*
 * Builds a log line naming one action handler and the given Action2, chosen by an integer code and
 * prefixed with the repository's TAG. The text is produced only when invoke runs.
 */
package inapp

import app.richpush.action.Action2

internal class ActionMessage(
    private val handler: ConfigurationRepository,
    private val action: Action2,
    private val code: Int
) : Function0<String> {
    /**
     * Code 6 (USER_INPUT_ACTION) has no branch of its own. It and any unlisted value, such as 7 or
     * -1, fall to the user-input text.
     */
    override fun invoke(): String = when(code) {
        CALL_ACTION -> "${handler.TAG} callAction() : $action"

        COPY_ACTION -> "${handler.TAG} copyAction() : $action"

        SHARE_ACTION -> "${handler.TAG} shareAction() : $action"

        SMS_ACTION -> "${handler.TAG} smsAction() : Sms Action: $action"

        CONDITION -> "${handler.TAG} conditionAction() : Condition Action: $action"

        NAVIGATION_ACTION -> "${handler.TAG} navigateAction() : $action"

        else -> "${handler.TAG} userInputAction() : User input action: $action"
    }

    internal companion object {
        const val CALL_ACTION = 0
        const val CONDITION = 1
        const val COPY_ACTION = 2
        const val NAVIGATION_ACTION = 3
        const val SHARE_ACTION = 4
        const val SMS_ACTION = 5
        const val USER_INPUT_ACTION = 6
    }
}
