/*
 * Builds a lazily evaluated log message about a nudge position, with text chosen by logCode: 0
 * adds a processing position, 1 updates a visible one, and 2 or any other code reports cache
 * removal.
 */
package inapp

import app.actions.BannerPosition

internal class NudgePositionMessage(
    val position: BannerPosition,
    val activity: String,
    val logCode: Int
) : Function0<String> {
    override fun invoke(): String {
        return when (logCode) {
            0 -> "InApp_9.1.0_InAppModuleManager addProcessingNudgePosition(): position: $position activity: $activity"
            1 -> return "InApp_9.1.0_InAppModuleManager updateVisibleNudgePosition(): position: $position activity: $activity"
            // From code 2 on, the activity value is printed as campaignId.
            2 -> return "InApp_9.1.0_Utils removeProcessingAndVisibleNudgeFromCache() : position: $position " + "campaignId: $activity"
            else -> "InApp_9.1.0_Utils removeProcessingNudgeFromCache() : position: $position campaignId: $activity"
        }
    }
}
