/*
 * Builds a nudge log message that includes the banner position, choosing between two
 * InAppController method prefixes by caseIndex.
 */
package inapp

import app.actions.BannerPosition

internal class NudgeLogMessage(
    private val controller: InAppController,
    private val position: BannerPosition,
    private val caseIndex: Int
) : Function0<String> {
    override fun invoke(): String {
        return when (caseIndex) {
            // Index 0 selects this text; any other value selects the showNudgeIfPossible() text.
            0 -> "InApp_9.1.0_InAppController processPendingNudgeCalls() :  will process for position: $position"
            else -> "InApp_9.1.0_InAppController showNudgeIfPossible() : Position: $position"
        }
    }
}
