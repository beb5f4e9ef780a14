/*
 * Builds lazy log texts for a campaign that failed a stage, naming its campaign id and eligibility
 * reason.
 */
package inapp

import inapp.campaign.model.InAppCampaign
import evaluation.EligibilityReason

internal class StageFailureMessage(
    private val sdkInstance: DeliveryLogger,
    private val campaign: InAppCampaign,
    private val failureCode: EligibilityReason,
    private val kind: Int,
) : () -> String {
    // The message is picked by kind.
    override fun invoke(): String {
        // Kind 0 tags the text as an evaluation stage failure; any other kind tags it as a
        // priority stage failure.
        return when (kind) {
            0 -> "InApp_9.1.0_DeliveryLogger logEvaluationStageFailures() : " +
                    "Campaign-id: ${campaign.campaignMeta.campaignId}, status code: $failureCode"
            else -> "InApp_9.1.0_DeliveryLogger logPriorityStageFailure() : " +
                    "Campaign-id: ${campaign.campaignMeta.campaignId}, status code: $failureCode"
        }
    }
}
