/*
 * Builds a log message that mentions a banner position, with the integer kind picking which module
 * and method prefix it carries. The position is rendered through its toString only when invoke
 * runs.
 */
package inapp

import app.actions.BannerPosition

// kind selects which log message is built for the position
class PositionLogMessage(
    val position: BannerPosition,
    val kind: Int
) : Function0<String> {

    /**
     * Kinds 0 to 3 are fixed, and any other value yields the event-tracking text.
     */
    override fun invoke(): String = when (kind) {
        0 -> "InApp_9.1.0_InAppModuleManager removeProcessingNudgePosition() : Removing from position: $position"
        1 -> "InApp_9.1.0_InAppModuleManager removeVisibleNudgePosition() : Removing from position: $position"
        2 -> "InApp_9.1.0_ViewEngineUtils getLayoutGravityFromPosition(): will try to provide gravity for position: $position"
        3 -> "InApp_9.1.0_ViewEngineUtils getLayoutGravityFromPositionForHtmlNudge(): will try to provide gravity for position: $position"
        else -> "InApp_9.1.0_NortaVanEventHelper trackShowNudgeEvent(): $position"
    }
}
