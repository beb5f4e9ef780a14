/*
 * Builds a refusal log message naming the campaign id and the enum name of the eligibility reason.
 * Kind 0 tags it with the all-eligible-campaigns lookup, and every other kind tags it with the
 * single-campaign lookup.
 */
package inapp

import evaluation.EligibilityReason
import inapp.campaign.model.InAppCampaign

// kind selects which evaluator log message is built
class EvaluatorReasonLog(
    val evaluator: Evaluator,
    val campaign: InAppCampaign,
    val reason: EligibilityReason,
    val kind: Int
) : Function0<String> {
    override fun invoke(): String = when (kind) {
        0 -> "InApp_9.1.0_Evaluator getAllEligibleCampaignsFromList() : Cannot show campaign: " +
                "${campaign.campaignMeta.campaignId} reason: ${reason.name}"
        else -> "InApp_9.1.0_Evaluator getEligibleCampaignFromList() : Cannot show campaign: " +
                "${campaign.campaignMeta.campaignId} reason: ${reason.name}"
    }
}
