/*
 * Builds a log line about session-unchanged failures only when invoked; kind 0 selects the
 * background-session wording and any other kind the plain one, both reporting how many campaigns
 * were passed.
 */
package inapp

class SessionUnchangedLogMessage(
    private val logger: DeliveryLogger,
    private val campaigns: List<*>,
    private val kind: Int
) : () -> String {
    override fun invoke(): String = message()

    private fun message(): String {
        return when (kind) {
            0 -> "InApp_9.1.0_DeliveryLogger logSessionChangedInBackgroundFailure() : logging session unchanged failures for ${campaigns.size} campaigns"
            else -> "InApp_9.1.0_DeliveryLogger logSessionUnchangedFailure() : logging session unchanged failures for ${campaigns.size} campaigns"
        }
    }
}
