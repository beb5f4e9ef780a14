/*
 * Maps a case index to one of thirty fixed InAppController log messages covering logout, meta
 * sync, session expiry, nudge processing, periodic flush and showing in-apps. Because the class is
 * a Function0<String>, the text is produced only when invoke() is called. Several messages carry
 * only the method prefix and end in a colon.
 */
package inapp

/**
 * caseIndex is fixed at construction, so an instance returns the same text on every call.
 */
internal class StateLogMessage(
    private val controller: InAppController,
    private val caseIndex: Int,
) : Function0<String> {
    override fun invoke(): String {
        // Indexes 0 through 28 are listed. Every other value, negatives included, falls to the
        // else branch, which returns the same bare showInAppIfPossible() prefix as case 24.
        return when (caseIndex) {
            0 -> "InApp_9.1.0_InAppController onLogoutComplete() : Force Logout, will not sync meta"
            1 -> "InApp_9.1.0_InAppController onMetaSyncFailed() : Processing pending getSelfHandledInApp() call"
            2 -> "InApp_9.1.0_InAppController onMetaSyncFailed() : Processing pending getSelfHandledInApps() call"
            3 -> "InApp_9.1.0_InAppController onMetaSyncSuccess() : "
            4 -> "InApp_9.1.0_InAppController onMetaSyncSuccess() : Processing pending showInApp()"
            5 -> "InApp_9.1.0_InAppController onMetaSyncSuccess() : Processing pending getSelfHandledInApp()"
            6 -> "InApp_9.1.0_InAppController onMetaSyncSuccess() : Processing pending getSelfHandledInApp()"
            7 -> "InApp_9.1.0_InAppController onMetaSyncSuccess() : Processing pending session triggered inapps"
            8 -> "InApp_9.1.0_InAppController onSessionExpired(): Test InApp Session Expired, terminating the session"
            9 -> "InApp_9.1.0_InAppController onSessionExpired() : Terminating Test InApp Session "
            10 -> "InApp_9.1.0_InAppController onSessionExpired() : Test InApp Session Termination Task Executed "
            11 -> "InApp_9.1.0_InAppController onUserStateChange() : User State Changed"
            12 -> "InApp_9.1.0_InAppController processPendingNudgeCalls() : "
            13 -> "InApp_9.1.0_InAppController processPendingNudgeCalls() : "
            14 -> "InApp_9.1.0_InAppController removeContextBasedInAppsIfRequired() : "
            15 -> "InApp_9.1.0_InAppController removeContextBasedInAppsIfRequired() : "
            16 -> "InApp_9.1.0_InAppController removeContextBasedInAppsIfRequired() : activity instance can't be null "
            17 -> "InApp_9.1.0_InAppController schedulePeriodicFlushIfRequired() : "
            // The number in this message is part of the literal, not a computed value.
            18 -> "InApp_9.1.0_InAppController schedulePeriodicFlushIfRequired() : Scheduling sync, time: 20"
            19 -> "InApp_9.1.0_InAppController schedulePeriodicFlushIfRequired() : "
            20 -> "InApp_9.1.0_InAppController schedulePeriodicFlushIfRequired() : Will sync data."
            21 -> "InApp_9.1.0_InAppController schedulePeriodicFlushIfRequired() : "
            22 -> "InApp_9.1.0_InAppController showInAppFromPush() : "
            23 -> "InApp_9.1.0_InAppController showInAppFromPush() : "
            24 -> "InApp_9.1.0_InAppController showInAppIfPossible() : "
            25 -> "InApp_9.1.0_InAppController showInAppIfPossible() : Sdk Instance is not initialised. Cannot process showInApp()."
            26 -> "InApp_9.1.0_InAppController showInAppIfPossible() :  showInApp() cannot processed, will be processed " +
                    "only when the current orientation is same as the orientation when the in-app show method " +
                    "was called for the first time on the current screen."
            27 -> "InApp_9.1.0_InAppController showInAppIfPossible() : Another in-app visible, cannot show campaign"
            28 -> "InApp_9.1.0_InAppController showInAppIfPossible() : InApp sync pending."
            else -> "InApp_9.1.0_InAppController showInAppIfPossible() : "
        }
    }
}
