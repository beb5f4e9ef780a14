/*
 * Maps a case index to one of fourteen fixed InAppController log messages about showing in-apps,
 * nudges and session-triggered campaigns, shutting down periodic flush, and restarting sessions.
 * caseIndex is fixed at construction, so an instance returns the same text every time.
 */
package inapp

internal class TaskLogMessage(
    private val controller: InAppController,
    private val caseIndex: Int
) :
    Function0<String> {
    override fun invoke(): String {
        // Indexes 0 to 12 are listed. Any other value yields the terminate-and-restart message.
        return when (caseIndex) {
            0 -> "InApp_9.1.0_InAppController showInAppIfPossible() : Cannot show in-app, activity is null"
            1 -> "InApp_9.1.0_InAppController showNudgeIfPossible() : Sdk Instance is not initialised. Cannot process showNudge()."
            // The queueing note is joined from two literals, and the first keeps its trailing
            // space.
            2 -> "InApp_9.1.0_InAppController showNudgeIfPossible() : " +
                    "InApp sync pending. Queueing the call, will be processed after sync is successful."
            3 -> "InApp_9.1.0_InAppController showNudgeIfPossible() : will schedule a show nudge request."
            // Cases 4, 5, 8 and 9 return only the method prefix.
            4 -> "InApp_9.1.0_InAppController showNudgeIfPossible() : "
            5 -> "InApp_9.1.0_InAppController showSessionTriggeredInAppIfPossible() : "
            6 -> "InApp_9.1.0_InAppController showSessionTriggeredInAppIfPossible() : Sdk Instance is not initialised. Cannot process showInApp()."
            7 -> "InApp_9.1.0_InAppController showSessionTriggeredInAppIfPossible() : InApp sync pending."
            8 -> "InApp_9.1.0_InAppController showSessionTriggeredInAppIfPossible() : "
            9 -> "InApp_9.1.0_InAppController showTriggerInAppIfPossible() : "
            10 -> "InApp_9.1.0_InAppController shutDownPeriodicFlush() : "
            11 -> "InApp_9.1.0_InAppController shutDownPeriodicFlush() : Shutting down scheduler."
            12 -> "InApp_9.1.0_InAppController terminateAndStartNewSessionIfRequired() : No Session Exists"
            else -> "InApp_9.1.0_InAppController terminateAndStartNewSessionIfRequired() : Terminating Existing Session and Starting new session"
        }
    }
}
