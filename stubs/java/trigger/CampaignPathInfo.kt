// Stands in for the messaging SDK's trigger path of one campaign (the trigger evaluator is not in the
// tree); PushPayloadHandler.isCampaignExpired reads it, and the trigger-evaluator kinds of
// app/push/notification/DynamicLogMessage log its path.
package trigger

import models.PathNode

/**
 * When the campaign's path started to be evaluated and for how long it may be (millis; -1 for no
 * limit), and the path's nodes.
 */
class CampaignPathInfo(
    val campaignId: String,
    val startTime: Long,
    val durationMillis: Long,
    val path: Set<PathNode> = emptySet()
) {
    override fun toString(): String =
        "CampaignPathInfo(campaignId='$campaignId', startTime=$startTime, durationMillis=$durationMillis, path=$path)"
}
