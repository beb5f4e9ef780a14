/*
 * Formats a campaign id, trigger and expiry time into one log line when invoke() runs; a null
 * trigger appears as the text null.
 */
package trigger.evaluator

import org.json.JSONObject

internal class CampaignUpdateLog(
    private val handler: CampaignHandler,
    private val campaignId: String,
    private val trigger: JSONObject?,
    private val expiryTime: Long,
) : Function0<String> {
    override fun invoke(): String =
        "TriggerEvaluator_2.0.0_CampaignHandler updateCampaignsForEvaluation() : campaignId = " +
                "$campaignId, trigger = $trigger, expiryTime = $expiryTime"
}
