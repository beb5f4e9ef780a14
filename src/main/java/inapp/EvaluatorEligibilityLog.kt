/*
 * Builds one log message about a campaign's display eligibility, choosing the text by the integer
 * kind the caller fixes at construction. Because it is a Function0, the string is assembled only
 * when invoke runs, so the campaign id and position are read at that moment.
 */
package inapp

import inapp.campaign.model.CampaignMeta

// kind selects which eligibility log message is built
class EvaluatorEligibilityLog(
    val evaluator: Evaluator,
    val campaign: CampaignMeta,
    val kind: Int
) : Function0<String> {
    /**
     * Kinds 0 to 7 map to fixed texts, and any other value, negative included, falls to the
     * screen-blocked text. For example, kind 3 with campaign id X yields the minimum-delay text
     * naming X.
     */
    override fun invoke(): String = when (kind) {
        0 -> "InApp_9.1.0_Evaluator isCampaignEligibleForDisplay() : Cannot show campaign: " +
                "${campaign.campaignId} reason: global delay failure"
        1 -> "InApp_9.1.0_Evaluator isCampaignEligibleForDisplay() : Cannot show campaign: " +
                "${campaign.campaignId} reason: invalid current context"
        2 -> "InApp_9.1.0_Evaluator isCampaignEligibleForDisplay() : Cannot show campaign: " +
                "${campaign.campaignId}" + "reason: already shown max times"
        3 -> "InApp_9.1.0_Evaluator isCampaignEligibleForDisplay() : Cannot show campaign: " +
                "${campaign.campaignId} reason: minimum delay between same campaign"
        4 -> "InApp_9.1.0_Evaluator isCampaignEligibleForDisplay() : Cannot show campaign: " +
                "${campaign.campaignId} reason: Max nudges display limit has reached."
        5 -> "InApp_9.1.0_Evaluator isCampaignEligibleForDisplay() : Cannot show campaign: " +
                "${campaign.campaignId} reason: Another nudge is already shown in position:" +
                " ${campaign.position}."
        // Kind 6 reports a passed position check rather than a refusal, and it omits the campaign
        // id.
        6 -> "InApp_9.1.0_Evaluator isCampaignEligibleForDisplay() : Position availability " +
                "check passed for position: ${campaign.position}"
        7 -> "InApp_9.1.0_Evaluator isCampaignEligibleForDisplay() : Cannot show campaign: " +
                "${campaign.campaignId} reason: The App already has Notification permission."
        else -> "InApp_9.1.0_Evaluator isCampaignEligibleForDisplay() : Cannot show campaign: " +
                "${campaign.campaignId} reason: in-app blocked on screen."
    }
}
