// Stands in for the messaging SDK's trigger path of one campaign (the trigger evaluator is not in the
// tree); PushPayloadHandler.isCampaignExpired reads it.
package trigger

/** When the campaign's path started to be evaluated and for how long it may be (millis; -1 for no limit). */
class CampaignPathInfo(val campaignId: String, val startTime: Long, val durationMillis: Long) {
    override fun toString(): String =
        "CampaignPathInfo(campaignId='$campaignId', startTime=$startTime, durationMillis=$durationMillis)"
}
